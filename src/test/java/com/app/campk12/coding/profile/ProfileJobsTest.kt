/*
 * Exercises the profile screens under Robolectric against a local HTTP backend that is started
 * once for the class. Each test signs users in over OkHttp and may set up friendships or requests
 * directly on the backend. It then stores a profile and token in the app's preferences and builds
 * MainActivity or EditProfileActivity. From there, taps go through the real views and every
 * outcome is read back by polling: waitFor drains the main looper in 25 ms steps, and pause spaces
 * the taps past the screens' click throttle.
 */
package com.app.campk12.coding.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.model.SignInUserBody
import app.di.AppComponentImpl
import app.di.data.db.OnlineFriend
import app.di.data.db.SocketClient
import app.friend.dialog.GameConfirmFragment
import app.friend.dialog.ProfileEditFragment
import app.profile.friends.actions.image.ProjectDetailsFragment
import app.leaderboard.ui.LeaderboardAdapter
import app.ui.binding.FeedBinding2
import app.ui.binding.LeaderBoardItemBinding
import app.ui.binding.ProfileEditBindingImpl
import app.util.toProfile
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.cropper.ImageCropperActivity
import com.app.campk12.coding.feed.ui.fragments.FeedFragment
import com.app.campk12.coding.leaderboard.ui.LeaderBoardFragment
import com.app.campk12.coding.home.ui.activities.SettingActivity
import com.app.campk12.coding.main.ui.MainActivity
import com.app.campk12.coding.profile.ui.activities.*
import com.app.campk12.coding.profile.ui.fragment.*
import com.app.campk12.coding.profile.ui.fragment.tabs.*
import com.google.gson.Gson
import com.google.gson.JsonParser
import e.a.a.a.b.a.profile.CampFriendAdapter
import e.a.a.a.b.a.profile.CourseAdapter
import e.a.a.a.b.a.profile.FriendAdapter
import e.a.a.a.b.a.profile.ProjectAdapter
import feed.ui.adapters.FeedAdapter
import okhttp3.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import java.io.File
import java.time.Duration

/** Profiles against the backend stand-in: own and other profiles, friend actions, project details, the editor, certificates. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    companion object {
        lateinit var backend: BackendStub
        @JvmStatic @BeforeClass fun start() { backend = BackendStub.start(0); System.setProperty("app.api.url", backend.url()) }
        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    /**
     * Runs after each test whatever its outcome, so a socket connection opened during one test is
     * not left open for the next.
     */
    @After fun disconnect() = SocketClient.disconnect()

    private fun <T> waitFor(done: () -> T?): T? {
        // Up to 800 rounds of idling the looper, trying the probe and sleeping 25 ms gives roughly
        // 20 seconds before null is returned and the caller's !! fails.
        repeat(800) { shadowOf(Looper.getMainLooper()).idle(); done()?.let { return it }; Thread.sleep(25) }
        return null
    }

    /**
     * Advances the looper's clock by ms and runs any tasks that fall due, without waiting in real
     * time.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets animations end and the screens' 300 ms click throttle pass, as between a user's taps. */
    private fun pause() { idleFor(400); Thread.sleep(350) }

    private fun app() = (RuntimeEnvironment.getApplication() as MainApplication).appComponent as AppComponentImpl

    /**
     * Sends JSON straight to the backend, bypassing the app. A token, when given, goes as a Bearer
     * Authorization header. The body comes back as text, and the !! fails if there is none.
     */
    private fun post(path: String, json: String, token: String? = null): String = OkHttpClient().newCall(Request.Builder().url(backend.url() + path)
        .apply { token?.let { header("Authorization", "Bearer $it") } }.post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    private fun login(user: String, password: String): SignInUserBody = Gson().fromJson(
        JsonParser.parseString(post("v2/public/auth/login", """{"email":"$user@mail.example","password":"$password"}""")).asJsonObject["body"], SignInUserBody::class.java)

    /** [user] asks [friend] to their camp and [friend] accepts (nothing changes if they are friends already). */
    private fun befriend(user: String, password: String, friend: String, friendPassword: String) {
        // The request goes out with the asking user's token, and the field name recepient is sent
        // as spelled.
        post("v2/user/friends/request_send", """{"recepient":"$friend"}""", login(user, password).token)
        // The friend signs in separately and accepts by naming the sender's user name, so each
        // call carries its own fresh token.
        post("v2/user/friends/request_action", """{"sender":"$user","action":"accepted"}""", login(friend, friendPassword).token)
    }

    /** Signs in as the app's LoginCallback does (profile and token in the preferences) and starts MainActivity. */
    private fun main(user: String, password: String): MainActivity {
        val body = login(user, password)
        // The profile and token are saved before the activity is built, because a signed-out
        // MainActivity finishes and starts AuthActivity.
        app().preferencesProvider.get().run { saveProfile(body.toProfile()); saveToken(body.token) }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun host(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Reified so the type filter works at run time. It returns null while the host has not yet
     * added such a fragment.
     */
    private inline fun <reified F> NavHostFragment.shown(): F? = childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    private inline fun <reified F> shown(activity: MainActivity): F? = host(activity).shown()

    /** The bottom navigation's profile tab, once the header shows the name. */
    private fun ownProfile(activity: MainActivity): ProfileFragment = activity.findViewById<View>(R.id.navigation_profile).performClick().let {
        // The tap's result is discarded. The wait ends only once the header's name is non-empty,
        // meaning the profile has loaded, and the !! fails if it never is.
        waitFor { shown<ProfileFragment>(activity)?.takeIf { it.binding.profileRoot.nameView.text.isNotEmpty() } }!! }

    private fun openProfileOf(activity: MainActivity, user: String, password: String): SelectedProfileFragment {
        // Navigates by destination id rather than by a tap. It passes userName and the user id
        // from a fresh login, so opening another user's profile needs that user's password.
        host(activity).navController.navigate(R.id.feedUserProfileFragment, Bundle().apply {
            putString("userName", user); putString("userId", login(user, password).toProfile()!!.id)
        })
        return profileOf(activity, user)
    }

    /**
     * Matches the userName argument as well as a created view with a name, so that when several
     * profiles sit on the back stack, the one for user is picked.
     */
    private fun profileOf(activity: MainActivity, user: String): SelectedProfileFragment = waitFor { host(activity).childFragmentManager.fragments
        .filterIsInstance<SelectedProfileFragment>().firstOrNull { it.arguments?.getString("userName") == user && it.view != null && it.binding.profileRoot.nameView.text.isNotEmpty() } }!!

    /** Taps the profile's see-all (shown once the user has more than two friends); the friends list opens. */
    private fun seeAll(activity: MainActivity, profile: UserDetailsBaseFragment) {
        // The button is polled because it only becomes visible some time after the profile opens.
        val seeAll = waitFor { profile.binding.seeAllBtn.takeIf { it.visibility == View.VISIBLE } }!!
        // pause comes first so the click is not swallowed by the throttle.
        pause(); seeAll.performClick()
        assertNotNull(waitFor { shown<InEvsaVoSeeAllFragment>(activity) })
    }

    /** Taps a profile tab; the slider animates, then the tab's fragment is put in place. */
    private inline fun <reified F : Fragment> tab(profile: UserDetailsBaseFragment, label: View): F {
        // idleFor(400) lets the slider animation finish on the looper clock before the new tab
        // fragment is searched for.
        pause(); label.performClick(); idleFor(400)
        // The search runs in the profile's child fragment manager, which is where the tab
        // fragments are added.
        return waitFor { profile.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull() }!!
    }

    /** Taps a row, no sooner than the screens' 300 ms click throttle allows. */
    private fun RecyclerView.holder(position: Int) = waitFor { also { measure(1080, 1920); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(position) }!!

    /**
     * child picks which view in the row gets the tap, and the whole row is the default. holder
     * first measures and lays the list out at 1080 by 1920, so holders exist even for a list that
     * was never laid out.
     */
    private fun RecyclerView.clickRow(position: Int, child: (View) -> View = { it }) = pause().let { child(holder(position).itemView).performClick() }

    /**
     * Depth-first search that checks the view itself and then each child in order, returning the
     * first RecyclerView found or null.
     */
    private fun list(v: View): RecyclerView? = v as? RecyclerView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    /**
     * Taps yes on the most recently shown dialog, and fails if that dialog has no such button.
     */
    private fun confirmDialog() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_cancel_request_yes).performClick() }

    @Test
    fun ownProfileHeaderFriendsBioSettingsAndSeeAll() {
        // The friendship is made before the activity starts, so the first profile load already
        // counts it.
        befriend("dev", "dev12345", "ben", "ben12345")
        val activity = main("ben", "ben12345")
        val profile = ownProfile(activity)
        assertTrue(profile.viewModel.isSelf == true)
        val card = profile.binding.profileRoot
        assertEquals("Ben Thomas", card.nameView.text.toString())
        assertEquals("Hill Side School", card.school.text.toString())
        // ben has asha, chitra and dev in his camp
        assertEquals("3", waitFor { profile.binding.profileUserListRoot.tvProfileFriendCount.text.toString().takeIf { it == "3" } })
        pause()
        card.bioText.performClick()
        // The bio dialog is shown on the activity's fragment manager under the tag addBioDialog,
        // not inside the profile.
        val bio = waitFor { activity.supportFragmentManager.findFragmentByTag("addBioDialog") as? ProfileEditFragment }!!
        // The dialog's binding is null until its view exists, hence the wait.
        waitFor { bio.binding }!!.bioInputView.setText("I build games")
        bio.binding!!.done.performClick()
        // The bio is read back from the saved preferences, so the check covers the save and not
        // only the text field.
        assertEquals("I build games", waitFor { app().preferencesProvider.get().profile?.bio?.takeIf { it.isNotEmpty() } })
        profile.binding.settingsBtn.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        seeAll(activity, profile)
        val all = shown<InEvsaVoSeeAllFragment>(activity)!!
        // The names are sorted so the server's order does not matter, and the size check waits
        // until all three have loaded.
        assertEquals(listOf("asha", "chitra", "dev"), waitFor { (all.binding!!.rvProfileInEvsaVo.adapter as FriendAdapter).snapshot().items.map { it.userName }.sorted().takeIf { it.size == 3 } })
    }

    @Test
    fun anotherUsersProfileSendsAndCancelsARequest() {
        val activity = main("asha", "asha1234")
        val other = openProfileOf(activity, "dev", "dev12345")
        assertFalse(other.viewModel.isSelf == true)
        val card = other.binding.profileRoot
        assertEquals(View.VISIBLE, card.btEditProfileRequestSend.visibility)
        card.btEditProfileRequestSend.performClick()
        // Sending swaps the send button for cancel, and the wait polls until cancel shows.
        assertNotNull(waitFor { View.VISIBLE.takeIf { card.btEditProfileRequestCancel.visibility == it } })
        card.btEditProfileRequestCancel.performClick()
        // Cancelling asks for confirmation first; only after yes does the send button return.
        confirmDialog()
        assertNotNull(waitFor { View.VISIBLE.takeIf { card.btEditProfileRequestSend.visibility == it } })
    }

    @Test
    fun friendIsShownOnlineAndARequestIsAcceptedThenUnfriendedAfterTheConfirmSheet() {
        val dev = login("dev", "dev12345")
        // Creates a pending request from another user to the signed-in one, so that user's profile
        // later offers accept.
        post("v2/user/friends/request_send", """{"recepient":"chitra"}""", dev.token)
        val activity = main("chitra", "chitra123")
        // presence as the master socket stores it: ben, chitra's friend, is online
        val ben = login("ben", "ben12345").toProfile()!!
        // The presence row is written on a separate thread and joined, so it is stored before the
        // profile opens. The row carries the friend's id, name and online status.
        Thread { app().databaseDaoProvider.get().update(OnlineFriend(180, 2, 7, ben.id, ben.name, null, 12, "online", "ben", System.currentTimeMillis())) }.apply { start(); join() }
        val friend = openProfileOf(activity, "ben", "ben12345")
        assertNotNull(waitFor { friend.binding.profileRoot.onlineBadge.takeIf { it.visibility == View.VISIBLE } })
        // challenge hands the online friend over to the duel request
        friend.binding.profileRoot.btEditProfileChallenge.performClick()
        // The challenge tap stores the online friend's id on the activity's view model.
        assertEquals(ben.id, activity.viewModel.challengeManager?.id)
        val other = openProfileOf(activity, "dev", "dev12345")
        val card = other.binding.profileRoot
        // Accept is shown because of the pending request made at the start.
        assertEquals(View.VISIBLE, card.btEditProfileRequestAccept.visibility)
        card.btEditProfileRequestAccept.performClick()
        // After accepting, the friend button takes the place of accept and challenge becomes
        // visible.
        assertNotNull(waitFor { View.VISIBLE.takeIf { card.btEditProfileInEvsaVo.visibility == it } })
        assertEquals(View.VISIBLE, card.btEditProfileChallenge.visibility)
        card.btEditProfileInEvsaVo.performClick()
        // The unfriend sheet is a child of the profile fragment and is found by its tag.
        val sheet = waitFor { other.childFragmentManager.findFragmentByTag("UnFriendUserBottomSheet") as? GameConfirmFragment }!!
        pause()
        // Tapping the sheet's root view leads on to the confirm dialog, and pause lets that dialog
        // appear before yes is tapped.
        sheet.requireView().performClick()
        pause()
        confirmDialog()
        assertNotNull(waitFor { View.VISIBLE.takeIf { card.btEditProfileRequestSend.visibility == it } })
    }

    @Test
    fun projectFromAProfileCountsItsViewOnceEveryFourHoursLikesAndPlays() {
        val activity = main("ben", "ben12345")
        val asha = openProfileOf(activity, "asha", "asha1234")
        val projects = tab<ProjectFragment>(asha, asha.binding.tabs.projects)
        fun open(): ProjectDetailsFragment {
            list(projects.requireView())!!.clickRow(0)
            // The details fragment is found on the activity's fragment manager by tag, and is only
            // accepted once its title has been filled in.
            return waitFor { (activity.supportFragmentManager.findFragmentByTag("projectDetails") as? ProjectDetailsFragment)
                ?.takeIf { it.binding?.title?.text?.isNotEmpty() == true } }!!
        }
        val first = open()
        assertEquals("Space Runner", first.binding!!.title.text.toString())
        // The cache file keyed by the project's path exists once a view has been counted, and its
        // modification time is the stamp the four-hour rule checks.
        val stamp = waitFor { first.viewModel.cacheManager.getCacheFile("asha/space-runner").takeIf { it.exists() } }!!
        val hour = 3600_000L
        stamp.setLastModified(System.currentTimeMillis() - 3 * hour)   // under four hours: not counted again
        // The stored time is read back rather than computed, because file systems may round
        // modification times.
        val threeHoursAgo = stamp.lastModified()
        // Each dismiss is followed by pause so the next row tap gets past the throttle. The second
        // opening falls within the window, so the stamp must not move.
        first.dismiss(); pause(); open().dismiss(); pause()
        assertEquals(threeHoursAgo, stamp.lastModified())
        stamp.setLastModified(System.currentTimeMillis() - 5 * hour)   // older: counted and touched
        val details = open()
        // Polls until the stamp moves forward, which shows the view was counted again.
        assertNotNull(waitFor { true.takeIf { stamp.lastModified() > threeHoursAgo } })
        // like, then unlike: the count and the state come from the server
        val likes = details.binding!!.likesText
        // The count must parse as a whole number. For example, with 4 before, the first tap must
        // show 5 and the second tap 4 again.
        val before = likes.text.toString().toInt()
        likes.performClick()
        assertEquals((before + 1).toString(), waitFor { likes.text.toString().takeIf { it != before.toString() } })
        assertTrue(likes.isSelected)
        pause()
        likes.performClick()
        assertEquals(before.toString(), waitFor { likes.text.toString().takeIf { it == before.toString() } })
        pause()
        details.binding!!.statusText.performClick()
        // Tapping the status starts an activity whose data is exactly the project's play URL.
        assertEquals(details.binding!!.project!!.projectPlayUrl, shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun editorRefusesAnEmptyNameThenSavesFieldsAndACroppedAvatar() {
        // Called only to sign in and save the profile; the MainActivity it builds is not used.
        main("asha", "asha1234")
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // EditProfileActivity has its own nav host with id navHostFragment, and the editor is
        // polled for inside it.
        val editor = waitFor { host.shown<EditProfileFragment>() }!!
        val form = editor.binding as ProfileEditBindingImpl
        // Polls until the form has been filled from the saved profile.
        assertEquals("Asha Rao", waitFor { form.nameInput.text.toString().takeIf { it.isNotEmpty() } })
        form.nameInput.setText("")
        pause()
        // The save control stays enabled with an empty name. The refusal comes on tap as a dialog,
        // and saving is never set to true.
        assertTrue(form.titleView3.isEnabled)
        form.titleView3.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(editor.viewModel.saving.value == true)
        ShadowDialog.getLatestDialog().dismiss()
        form.nameInput.setText("Asha R")
        form.schoolView.inputView.setText("River School")
        // avatar: tap the picture, pick from the gallery, crop, done
        pause(); form.startIcon.performClick()
        val picker = waitFor { host.shown<ImageSelectionFragment>() }!!
        // A 40 by 40 red PNG is written to the cache directory and returned below as the gallery's
        // pick.
        val png = File(activity.cacheDir, "pick.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // the camera writes into a file it gets through the FileProvider
        picker.requireView().findViewById<View>(R.id.text_view_04c0).performClick()
        // The camera option starts an activity for a result, and that intent's EXTRA_OUTPUT Uri
        // must use the app's provider authority.
        val shot = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.app.campk12.coding.provider", shot.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!.authority)
        picker.requireView().findViewById<View>(R.id.text_view2_0540).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Delivers the pick as a gallery would, with a file Uri as the result data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // This option starts the cropper for a result, and its intent is reused to build
        // ImageCropperActivity here.
        picker.requireView().findViewById<View>(R.id.tv_name).performClick()
        val crop = shadowOf(activity).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(ImageCropperActivity::class.java, crop.intent).setup().get()
        cropper.binding.resetButton.performClick()
        // Polls until the cropper sets its result intent, which is then fed back to the editor as
        // a successful result.
        val cropped = waitFor { shadowOf(cropper).resultIntent }!!
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, cropped)
        picker.requireView().findViewById<View>(R.id.image_edit).performClick()
        // Waits for the editor to be resumed again once the picker hands back to it.
        val back = waitFor { host.shown<EditProfileFragment>()?.takeIf { it.isResumed } }!!
        pause()
        (back.binding as ProfileEditBindingImpl).titleView3.performClick()
        // Polls until the saved profile shows the new school, which shows that the save went
        // through.
        val saved = waitFor { app().preferencesProvider.get().profile?.takeIf { it.school == "River School" } }!!
        assertEquals("Asha R", saved.fullName)
        // the picture went up as the code encodes it: a JPEG
        val media = OkHttpClient().newCall(Request.Builder().url(saved.profileImage).build()).execute().body!!.bytes()
        assertEquals(0xFF.toByte(), media[0]); assertEquals(0xD8.toByte(), media[1])
        // closing the editor leaves it
        pause(); (back.binding as ProfileEditBindingImpl).closeIcon.performClick()
        // Runs the close tap's queued work so that finishing has taken effect.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ownProfileTabsCourseStatusCertificateAndNoLikeOnOwnProjects() {
        val activity = main("asha", "asha1234")
        val profile = ownProfile(activity)
        // one's own profile offers the editor and none of the friend actions
        val card = profile.binding.profileRoot
        assertEquals(View.VISIBLE, card.editBtn.visibility)
        // distinct collapses the six visibilities, so the list equals [GONE] only when every
        // friend action is hidden.
        assertEquals(listOf(View.GONE), listOf(card.btEditProfileRequestSend, card.btEditProfileRequestCancel, card.btEditProfileRequestAccept,
            card.btEditProfileRequestReject, card.btEditProfileChallenge, card.btEditProfileInEvsaVo).map { it.visibility }.distinct())
        val skills = tab<SkillsFragment>(profile, profile.binding.tabs.skills)
        assertEquals(3, waitFor { list(skills.requireView())!!.adapter?.itemCount?.takeIf { it == 3 } })
        // courses show their status badge; a completed one links its certificate
        val courses = list(tab<CoursesFragment>(profile, profile.binding.tabs.courses).requireView())!!
        // Casts to the course adapter's holder; the holder is polled because it is null until the
        // row is bound.
        fun course(i: Int) = (waitFor { courses.findViewHolderForAdapterPosition(i) } as CourseAdapter.CourseViewHolder).binding
        // Polls until both status texts are non-empty, then expects row 0 to be completed and row
        // 1 ongoing.
        assertEquals(listOf("Completed", "Ongoing"), waitFor { (0..1).map { course(it).statusView.text.toString() }.takeIf { "" !in it } })
        // The tap goes to the certificate link inside row 0, not to the row itself.
        courses.clickRow(0) { course(0).viewCertificateRoot }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CertificateActivity::class.java.name, intent.component!!.className)
        // The captured intent is replayed into a real CertificateActivity.
        val certificate = Robolectric.buildActivity(CertificateActivity::class.java, intent).setup().get()
        // Only the end of the loaded URL is checked: it must be the certificate address in encoded
        // form, whatever comes before it.
        assertTrue(shadowOf(certificate.binding.certificateWebView).lastLoadedUrl.endsWith(Uri.encode("https://static.example/certificates/asha-c1.pdf?v=1")))
        // one's own projects can't be liked, in the list or in the details
        val projects = list(tab<ProjectFragment>(profile, profile.binding.tabs.projects).requireView())!!
        // The like count in the list row is disabled for one's own project.
        assertFalse((waitFor { projects.findViewHolderForAdapterPosition(0) } as ProjectAdapter.ProjectViewHolder).binding.countView.isEnabled)
        projects.clickRow(0)
        val details = waitFor { (activity.supportFragmentManager.findFragmentByTag("projectDetails") as? ProjectDetailsFragment)
            ?.takeIf { it.binding?.title?.text?.isNotEmpty() == true } }!!
        assertFalse(details.binding!!.likesText.isEnabled)
    }

    @Test
    fun seeAllFromProfilesOpenedFromTheFeedAFriendStripAndTheLeaderboard() {
        befriend("dev", "dev12345", "ben", "ben12345")
        val activity = main("asha", "asha1234")
        // the feed: the header of ben's streak card opens his profile
        activity.findViewById<View>(R.id.navigation_feed).performClick()
        // Waits until the feed holds more than one item before searching it.
        val feed = waitFor { shown<FeedFragment>(activity)?.takeIf { it.feedAdapter.itemCount > 1 } }!!
        // The last position is left out of the search, and first throws if no streak card lies
        // before it.
        val streak = (0 until feed.feedAdapter.itemCount - 1).first { feed.feedAdapter.getFeed(it)!!.type == FeedAdapter.FeedItemType.STREAK }
        // Scrolled to first so the row can be bound and tapped.
        feed.binding!!.grid.scrollToPosition(streak)
        // The tap goes to the card's action bar, which requires the card's binding to be
        // FeedBinding2.
        feed.binding!!.grid.clickRow(streak) { (feed.binding!!.grid.getChildViewHolder(it) as FeedAdapter.FeedViewHolder).binding.let { b -> (b as FeedBinding2).actionBar.root } }
        val ben = profileOf(activity, "ben")
        seeAll(activity, ben)
        // Going back from the friends list returns to this profile, whose camp strip is read next.
        activity.onBackPressedDispatcher.onBackPressed()
        // his camp strip: chitra's card opens her profile
        val strip = waitFor { ben.binding.profileUserListRoot.rvProfileFriend.takeIf { it.adapter?.itemCount == 3 } }!!
        val chitra = (0..2).first { (strip.adapter as CampFriendAdapter).getFriend(it)!!.userName == "chitra" }
        // The holder is fetched again on each call, since the holder for that position can change
        // when the strip rebinds.
        fun chitraCard() = (strip.holder(chitra) as CampFriendAdapter.CampFriendViewHolder).binding
        // not yet in asha's camp: her card's add button sends the request, then offers to cancel it
        strip.clickRow(chitra) { chitraCard().primaryButton }
        // idleFor(50) inside the probe moves the looper clock on each round so that delayed
        // updates can land.
        assertNotNull(waitFor { idleFor(50); chitraCard().secondaryButton.takeIf { it.visibility == View.VISIBLE } })
        strip.clickRow(chitra) { chitraCard().rootLayout }
        profileOf(activity, "chitra")
        // the leaderboard (all time, among friends): ben's row opens his profile
        activity.findViewById<View>(R.id.navigation_leaderboard).performClick()
        val board = waitFor { shown<LeaderBoardFragment>(activity) }!!
        // After pause, the subtitle is tapped and the list is polled until it holds exactly two
        // rows.
        pause(); board.binding.subtitleView.performClick()
        waitFor { board.adapter.items.takeIf { it.size == 2 } }!!
        // indexOfFirst gives -1 if the user is missing, and the row lookup then fails.
        board.binding.recyclerView.clickRow(board.adapter.items.indexOfFirst { it.userName == "ben" }) {
            ((board.binding.recyclerView.getChildViewHolder(it) as LeaderboardAdapter.ViewHolder).binding as LeaderBoardItemBinding).itemView }
        seeAll(activity, profileOf(activity, "ben"))
    }
}
