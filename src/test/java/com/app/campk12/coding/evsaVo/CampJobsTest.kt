package com.app.campk12.coding.evsaVo

import android.Manifest
import app.di.data.db.DuelSocketTestSupport.tap
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentImpl
import app.di.data.db.DuelSocketTestSupport
import app.di.data.db.SocketClient
import app.ui.binding.CampListBindingBase
import app.ui.binding.CardActionBinding
import app.ui.binding.ContactFriendBinding
import app.ui.binding.GradeBinding
import app.ui.binding.ItemFromYourContactBinding
import app.ui.binding.ItemPepopleOnCampkSearchBinding
import app.ui.binding.MemberGradeBinding
import app.ui.binding.UserGradeBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import java.time.Duration

/**
 * My Camp from the bottom navigation, against the backend stand-in, through the views a user taps:
 * the tabs, the rows' own buttons, the search and its see-all, the sync sheet and the invites.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CampJobsTest {
    companion object {
        // The app's ApiClient keeps its first base URL for the whole run: every test that goes
        // through it shares this one stand-in (started once, stopped with the JVM).
        val backend: BackendStub = DuelSocketTestSupport.backend
        @JvmStatic @BeforeClass fun start() { System.setProperty("app.api.url", backend.url()) }
    }

    /** The socket client is one per run: the previous test's session must not feed this one's presence. */
    @After fun disconnect() = SocketClient.disconnect()

    private fun <T> waitFor(tries: Int = 800, done: () -> T?): T? {
        repeat(tries) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); done()?.let { return it }; Thread.sleep(25) }
        return null
    }

    private fun post(path: String, json: String, token: String? = null): String = OkHttpClient().newCall(Request.Builder().url(backend.url() + path)
        .apply { token?.let { header("Authorization", "Bearer $it") } }.post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    private fun get(path: String, token: String): String =
        OkHttpClient().newCall(Request.Builder().url(backend.url() + path).header("Authorization", "Bearer $token").build()).execute().body!!.string()

    private fun token(user: String, password: String) =
        Regex("\"token\":\"([^\"]+)\"").find(post("v2/public/auth/login", """{"email":"$user@mail.example","password":"$password"}"""))!!.groupValues[1]

    private lateinit var activity: MainActivity

    /** Signs [user] in (token in the preferences) and opens My Camp through the bottom navigation. */
    private fun myCamp(user: String, password: String): EvsaVoFragment {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        (app.appComponent as AppComponentImpl).preferencesProvider.get().setToken(token(user, password))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.navigation_my_camp).performClick()
        return waitFor { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<EvsaVoFragment>()?.firstOrNull() }!!
    }

    private inline fun <reified T> EvsaVoFragment.tab(): T = waitFor { childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }!!

    /** The rows of this list on screen, as their bindings. */
    private inline fun <reified B : ViewDataBinding> RecyclerView.rows(): List<B> =
        (0 until childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(getChildAt(it)) as? B }

    /** The row matching [match], scrolled to as a user would. */
    private inline fun <reified B : ViewDataBinding> RecyclerView.row(crossinline match: (B) -> Boolean): B = waitFor {
        rows<B>().firstOrNull(match) ?: (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); rows<B>().firstOrNull(match) }
    } ?: error("no ${B::class.simpleName} row: ${adapter?.itemCount} items, ${childCount} on screen, ${width}x$height")

    /** A value of every row a user sees scrolling through this list. */
    private inline fun <reified B : ViewDataBinding, T> RecyclerView.all(crossinline value: (B) -> T): Set<T> =
        (0 until (adapter?.itemCount ?: 0)).flatMap { scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); rows<B>().map(value) }.toSet()

    @Test
    fun friendsShowAndRequestsAreAcceptedOrRejectedFromTheirRows() {
        post("v2/user/friends/request_send", """{"recepient":"chitra"}""", token("dev", "dev12345"))
        post("v2/user/friends/request_send", """{"recepient":"chitra"}""", token("asha", "asha1234"))
        val camp = myCamp("chitra", "chitra123")
        // In my camp lists the friend.
        camp.tab<InEvsaVoFragment>().binding!!.recyclerView.row<UserGradeBinding> { it.actionView.text == "Ben Thomas" }
        tap(camp.binding!!.contentFrame)
        val list = camp.tab<RequestsFragment>().binding!!.list
        tap(list.row<MemberGradeBinding> { it.captionView.text == "Asha Rao" }.positiveButton)
        tap(list.row<MemberGradeBinding> { it.captionView.text == "Dev Mehta" }.negativeButton)
        val chitra = token("chitra", "chitra123")
        assertNotNull(waitFor { get("v2/user/friends/all?limit=10&page=1", chitra).takeIf { "asha" in it && "dev" !in it } })
        assertNotNull(waitFor { get("v2/user/friends/requests?limit=10&page=1", chitra).takeIf { "dev" !in it } })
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

    /** The sync sheet from the Add friends prompt; Sync contacts asks for the permission, answered with [result]. */
    private fun syncContacts(add: AddFriendsFragment, camp: EvsaVoFragment, result: Int) {
        tap(add.binding!!.layoutAddFriends.addFriendsSyncContactsParent)
        val sheet = waitFor { camp.childFragmentManager.findFragmentByTag("SyncContactsBottomSheet") as DialogFragment? }!!
        tap(sheet.requireView().findViewById(R.id.resend))
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Add friends, tapped on My Camp's tab row. */
    private fun addFriends(camp: EvsaVoFragment): AddFriendsFragment { tap(camp.binding!!.labelFive); return camp.tab() }

    @Test
    fun contactsAreSyncedOnceAllowedFoundCampersAddedAndOthersInvited() {
        addressBook("Dev M" to "+91 98000 00004", "Nina" to "+1 555 000 0000")
        var camp = myCamp("chitra", "chitra123")
        val add = addFriends(camp)
        // Refused: the prompt stays. Then allowed: the list starts with the invite row, which shares the store link.
        syncContacts(add, camp, PackageManager.PERMISSION_DENIED)
        assertEquals(View.VISIBLE, add.binding!!.layoutAddFriends.addFriendsSyncContactsParent.visibility)
        syncContacts(add, camp, PackageManager.PERMISSION_GRANTED)
        tap(add.binding!!.rvAddFriendsCampers.row<CardActionBinding> { true }.button)
        val chooser = shadowOf(activity).nextStartedActivity
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com"))
        // A contact not on the app, found by the search, is invited by SMS.
        camp.binding!!.searchField.setText("Ni")
        val contacts = (camp.binding!!.navBinding as CampListBindingBase).emptyListView
        tap(contacts.row<ItemFromYourContactBinding> { it.titleView.text == "Nina" }.button)
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals("smsto:+1 555 000 0000", sms.data.toString())
        assertTrue(sms.getStringExtra("sms_body")!!.contains("http"))
        // Back on Add friends later, the stored contacts are synced: Dev's number is on the backend,
        // his row has Add, then Cancel request (confirmed).
        camp = myCamp("chitra", "chitra123")
        val rv = addFriends(camp).binding!!.rvAddFriendsCampers
        rv.row<ContactFriendBinding> { it.selection?.username == "dev" }
        waitFor(40) { null } // the sync's answers, which the app does not await, land before the tap (a later one would undo it)
        tap(rv.row<ContactFriendBinding> { it.selection?.username == "dev" }.addButton)
        val devToken = token("dev", "dev12345")
        assertNotNull(waitFor { get("v2/user/friends/requests?limit=10&page=1", devToken).takeIf { "chitra" in it } })
        tap(rv.row<ContactFriendBinding> { it.selection?.requestSent == true }.cancelButton)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel_request_yes))
        assertNotNull(waitFor { get("v2/user/friends/requests?limit=10&page=1", devToken).takeIf { "chitra" !in it } })
    }

    @Test
    fun searchFindsCampersOneIsAddedAllAreSeenAndANameNobodyHasShowsTheEmptyMessage() {
        val camp = myCamp("dev", "dev12345")
        val results = camp.binding!!.navBinding as CampListBindingBase
        camp.binding!!.searchField.setText("a")
        // People on CampK12 with Add: Asha gets a request.
        tap(results.secondaryListView.row<ItemPepopleOnCampkSearchBinding> { it.footerView.text == "Asha Rao" }.positiveButton)
        assertNotNull(waitFor { get("v2/user/friends/requests?limit=10&page=1", token("asha", "asha1234")).takeIf { "dev" in it } })
        assertNotNull(waitFor { results.secondaryListView.rows<ItemPepopleOnCampkSearchBinding>().firstOrNull { it.footerView.text == "Asha Rao" && it.negativeButton.visibility == View.VISIBLE } })
        // See all pages every match.
        tap(results.secondaryMoreView)
        val all = camp.binding!!.footerBinding.secondList
        assertEquals(setOf("Asha Rao", "Ben Thomas", "Chitra Iyer"), waitFor { all.all<GradeBinding, String> { it.nameView.text.toString() }.takeIf { it.size == 3 } })
        // A name nobody has: the no-match message and its sync button.
        camp.binding!!.searchField.setText("zzz")
        assertNotNull(waitFor { camp.binding!!.tabsBinding!!.root.takeIf { it.visibility == View.VISIBLE } })
        // A found camper's row opens their profile.
        camp.binding!!.searchField.setText("Ben")
        tap(results.secondaryListView.row<ItemPepopleOnCampkSearchBinding> { it.footerView.text == "Ben Thomas" }.container)
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals(R.id.navigation_friend, waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.navigation_friend } })
    }
}
