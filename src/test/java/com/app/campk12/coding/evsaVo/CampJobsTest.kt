package com.app.campk12.coding.evsaVo

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import app.invite.adapter.ContactsAdapter
import app.invite.adapter.ContactsAdapter2
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowContentResolver
import android.os.Looper
import android.view.View
import app.di.AppComponentImpl
import app.di.data.db.DuelSocketTestSupport
import app.di.data.db.SocketClient
import app.evsavo.filter.CampTab
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment
import com.app.campk12.coding.evsaVo.ui.fragment.InEvsaVoFragment
import com.app.campk12.coding.evsaVo.ui.fragment.RequestsFragment
import com.app.campk12.coding.main.ui.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** My Camp from the bottom navigation, against the backend stand-in: tabs, friends, requests, contacts, search, invite. */
@RunWith(RobolectricTestRunner::class)
class CampJobsTest {
    companion object {
        // The app's ApiClient keeps its first base URL for the whole run: every test that goes
        // through it shares this one stand-in (started once, stopped with the JVM).
        val backend: BackendStub = DuelSocketTestSupport.backend
        @JvmStatic @BeforeClass fun start() { System.setProperty("app.api.url", backend.url()) }
    }

    /** The socket client is one per run: the previous test's session must not feed this one's presence. */
    @After fun disconnect() = SocketClient.disconnect()

    private fun <T> waitFor(done: () -> T?): T? {
        repeat(800) { shadowOf(Looper.getMainLooper()).idle(); done()?.let { return it }; Thread.sleep(25) }
        return null
    }

    private fun post(path: String, json: String, token: String? = null): String = OkHttpClient().newCall(Request.Builder().url(backend.url() + path)
        .apply { token?.let { header("Authorization", "Bearer $it") } }.post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    private fun get(path: String, token: String): String =
        OkHttpClient().newCall(Request.Builder().url(backend.url() + path).header("Authorization", "Bearer $token").build()).execute().body!!.string()

    private fun token(user: String, password: String) =
        Regex("\"token\":\"([^\"]+)\"").find(post("v2/public/auth/login", """{"email":"$user@mail.example","password":"$password"}"""))!!.groupValues[1]

    /** Signs [user] in (token in the preferences) and opens My Camp through the bottom navigation. */
    private fun myCamp(user: String, password: String): EvsaVoFragment {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        (app.appComponent as AppComponentImpl).preferencesProvider.get().setToken(token(user, password))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.navigation_my_camp).performClick()
        return waitFor { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<EvsaVoFragment>()?.firstOrNull() }!!
    }

    private inline fun <reified T> EvsaVoFragment.tab(): T = waitFor { childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }!!

    @Test
    fun tabsFriendsAndRequests() {
        val camp = myCamp("ben", "ben12345")
        assertEquals(3, camp.binding!!.pager.adapter!!.count)
        // Friends in my camp come through the mediator into Room.
        val friends = camp.tab<InEvsaVoFragment>()
        assertNotNull(friends.adapter.snapshot().items.map { it.username }.toString(), waitFor { friends.adapter.snapshot().items.map { it.username }.sorted().takeIf { it == listOf("asha", "chitra") } })
        // A request from dev shows on the Requests tab; accepting it makes dev a friend.
        post("v2/user/friends/request_send", """{"recepient":"ben"}""", token("dev", "dev12345"))
        camp.viewModel.setTab(CampTab.REQUESTS)
        assertEquals(1, waitFor { camp.binding!!.pager.currentItem.takeIf { it == 1 } })
        val requests = camp.tab<RequestsFragment>()
        val dev = waitFor { requests.adapter.snapshot().items.firstOrNull { it.username == "dev" } }!!
        requests.viewModel.respondToRequest(dev.id, app.evsavo.filter.RequestStatus.ACCEPTED)
        assertNotNull(waitFor { friends.adapter.also { it.refresh() }.snapshot().items.firstOrNull { it.username == "dev" } })
    }

    @Test
    fun contactsAreAskedForThenSyncedAndSearchFindsCampers() {
        val camp = myCamp("asha", "asha1234")
        camp.viewModel.setTab(CampTab.ADD_FRIENDS)
        val add = camp.tab<AddFriendsFragment>()
        // Refused: nothing is read and the sync prompt shows.
        assertEquals(View.VISIBLE, add.binding!!.layoutAddFriends.addFriendsSyncContactsParent.visibility)
        // People search by text: the friends preview holds ben.
        camp.binding!!.searchField.setText("be")
        assertNotNull(waitFor { camp.searchUserAdapter.users.firstOrNull { it.username == "ben" } })
        // The invite shares the store link.
        add.friendsAdapter.shareAppClick()
        val chooser = shadowOf(add.requireActivity()).nextStartedActivity
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com"))
    }

    /** The phone's address book: a contacts provider answering the two queries getContacts makes. */
    private fun addressBook(vararg people: Pair<String, String>) = ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?): Cursor =
            if (uri == ContactsContract.Contacts.CONTENT_URI) MatrixCursor(arrayOf("_id", "display_name", "has_phone_number")).apply { people.forEachIndexed { i, (n, _) -> addRow(arrayOf("$i", n, "1")) } }
            else MatrixCursor(arrayOf("data1", "display_name")).apply { people[args!![0].toInt()].let { (n, no) -> addRow(arrayOf(no, n)) } }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, v: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    })

    @Test
    fun contactsAreSyncedFoundCampersAddedAndCancelledOthersInvitedBySms() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        addressBook("Dev M" to "+91 98000 00004", "Nina" to "+1 555 000 0000")
        val camp = myCamp("chitra", "chitra123")
        camp.viewModel.setTab(CampTab.ADD_FRIENDS)
        val add = camp.tab<AddFriendsFragment>()
        // Dev's number is found on the backend and listed with "add"; Nina's is not.
        val rv = add.binding!!.rvAddFriendsCampers
        fun devRow() = rv.run { measure(480 or (1 shl 30), 2000 or (1 shl 30)); layout(0, 0, 480, 2000)
            (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it) as? ContactsAdapter2.ContactViewHolder }.firstOrNull { it.binding.selection?.username == "dev" }?.binding }
        waitFor { devRow() }!!.addButton.performClick()
        val devToken = token("dev", "dev12345")
        assertNotNull(waitFor { get("v2/user/friends/requests?limit=10&page=1", devToken).takeIf { "chitra" in it } })
        Thread.sleep(310) // the click throttle
        waitFor { devRow()?.takeIf { it.selection!!.requestSent } }!!.cancelButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_cancel_request_yes).performClick()
        assertNotNull(waitFor { get("v2/user/friends/requests?limit=10&page=1", devToken).takeIf { "chitra" !in it } })
        // A contact not on the app is invited by SMS from the search.
        camp.binding!!.searchField.setText("Ni")
        val invite = waitFor { (camp.binding!!.navBinding!!.challengeList.adapter as? ContactsAdapter)?.takeIf { it.itemCount == 1 } }!!
        invite.inviteAction(invite.contacts!![0])
        val sms = shadowOf(camp.requireActivity()).nextStartedActivity
        assertEquals("smsto:+1 555 000 0000", sms.data.toString())
        assertTrue(sms.getStringExtra("sms_body")!!.contains("http"))
    }
}
