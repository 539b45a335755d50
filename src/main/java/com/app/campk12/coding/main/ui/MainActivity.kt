/*
 * Runs the signed-in main screen. Users with no login are sent to the auth screen. For everyone
 * else it links the bottom navigation to the NavHostFragment's controller and turns view-model,
 * socket and application LiveData into dialogs, banners and tab changes. onCreate injects
 * dependencies before anything reads factory, viewModel or the lazy views, then registers every
 * observer; many observers reset their LiveData to null or false once handled, so each event acts
 * once. A duel starts in challengeFriend, which stores the friend in viewModel.challengeManager
 * and emits a send request; the socket observers then launch ChallengeActivity or show the reject
 * banner, and isPaused gates both of them.
 */
package com.app.campk12.coding.main.ui

import android.animation.ObjectAnimator
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Vibrator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.di.data.AppUpdateHelper
import app.di.data.db.SocketClient
import app.di.data.QuizViewModelFactory
import app.di.main.inject
import app.ui.BaseActivity
import app.network.model.CardColor
import app.quiz.lowcoins.LowCoinsDialogFragment
import app.request.JoinRequestStatus
import app.di.data.db.SendRequest
import app.ui.binding.MainActivityBinding
import app.ui.binding.DialogCoinMultiplierBinding
import app.ui.binding.RecyclerPanelBinding
import app.ui.binding.ButtonRowBinding3
import app.ui.binding.ProfileHeaderBinding5
import app.ui.binding.PopupMarkCorrectBinding
import app.evsavo.filter.OnlineStatus
import app.challenges.socket.PlayersReady
import app.challenges.socket.SocketEvents
import app.main.tab.MainTab
import app.challenge.request.AppUpdateHideListener
import app.challenge.request.AppUpdateShowListener
import app.challenge.request.AppUpdateSlideAnimator
import app.challenge.request.BottomNavSwitchClickListener
import app.challenge.request.DialogCloseClickListener
import app.challenge.request.DialogDismissClickListener
import app.challenge.request.DialogDismissRunnable
import app.analytics.events.DismissClickListener
import app.challenge.request.DismissDialogFunction
import app.challenge.request.MainActivityClickListener
import app.challenge.request.DuelRequestObserver
import app.challenge.request.MessageHideAnimatorListener
import app.challenge.request.NewChallengeRequestAdapter
import app.di.main.MainViewModel
import app.profile.api.FriendDetails
import app.analytics.events.AnalyticsEvent
import app.analytics.events.BottomTab
import app.analytics.events.DuelScreenEvent
import app.analytics.events.JsonUtils
import app.analytics.events.LowCoinsPopupEvent
import kit.common.view.ext.appIntroBottomSheet
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.auth.ui.AuthActivity
import com.app.campk12.coding.challenges.remote.PlayerInfo
import com.app.campk12.coding.challenges.remote.ProfilePicture
import com.app.campk12.coding.challenges.ui.ChallengeActivity
import com.app.campk12.coding.common.user.Profile
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.gson.Gson
import kit.common.view.ext.buildIntroText
import common.ui.view.ext.dpToPx
import app.util.hideView
import kit.common.view.ext.setStatusBarTransparent
import kit.common.view.ext.setVisibleAnimated
import kit.common.view.ext.showInGameMessage
import kit.common.view.ext.showMessageDialog
import kit.common.view.ext.showTextView
import app.util.showView
import kit.common.view.ext.toPlayerInfo
import unnamed.InAppUpdateClickListener
import unnamed.MessageViewCloseListener
import unnamed.OfflineBannerAnimator
import javax.inject.Inject

class MainActivity : BaseActivity() {

    companion object {

        /**
         * Mode and index 0 throughout the class: first overlay kind, first click-listener and
         * handler mode, and the first entry of grantResults.
         */
        private const val DEFAULT_FLAG = 0
        const val FLAG = DEFAULT_FLAG

        // The in-app update listener reaches the activity's update banner through these.
        fun showDownloadProgress(activity: MainActivity, progress: Int) = activity.showDownloadProgress(progress)
        fun showInstallPrompt(activity: MainActivity) = activity.showInstallPrompt()

    }


    // Variables

    @Inject
    lateinit var factory: QuizViewModelFactory

    /**
     * Injected in onCreate, before onStart calls checkForAppUpdate, so the update check always
     * finds it set.
     */
    @Inject
    lateinit var inAppUpdateManager: AppUpdateHelper

    /**
     * This class never assigns it; unregisterUpdateListener hands it to the update manager only
     * when it is non-null.
     */
    @JvmField
    var updateListener: InstallStateUpdatedListener? = null

    /**
     * Assigned in onCreate before setContentView; OverlayViewFactory reads it, so overlayView and
     * tooltipView must not be read before that assignment.
     */
    lateinit var binding: MainActivityBinding

    /**
     * Holds at most one message dialog: the errorMessage observer dismisses the previous one
     * before storing the next.
     */
    var messageDialog: Dialog? = null

    /**
     * Set by challengeFriend to either the low-coins popup or the countdown dialog; the
     * challengeUpdateEvents observer dismisses it when a request expires, is rejected or finds the
     * user in a game.
     */
    var waitingDialog: Dialog? = null

    /**
     * The incoming-request dialog built once in onCreate; it is dismissed when a challenge session
     * is ready, just before ChallengeActivity starts.
     */
    var duelDialog: Dialog? = null

    /**
     * True between onPause and onResume; while set, both socket observers skip their events and
     * leave the posted values in place instead of clearing them.
     */
    var isPaused: Boolean = false

    /**
     * The factory lambda runs on first access, so viewModel may only be touched after inject has
     * filled the lateinit factory.
     */
    val viewModel: MainViewModel by viewModels { factory }

    /**
     * Created on first read, which is normally in StateObserver; the dot attached to the bottom
     * navigation's second item, or null if building it failed.
     */
    private val overlayView: View? by lazy {

        OverlayViewFactory(DEFAULT_FLAG, this)()

    }

    /**
     * Created on first read in onCreate; the crown view attached to the bottom navigation's third
     * item, or null if building it failed.
     */
    private val tooltipView: View? by lazy {

        OverlayViewFactory(1, this)()

    }

    /**
     * The cast assumes the fragment in nav_host_fragment is a NavHostFragment; it is first read in
     * onCreate, after setContentView has created that fragment.
     */
    val navController: NavController by lazy {

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)

            .navController

    }

    /**
     * Built lazily around viewModel and a DismissDialogFunction for this activity, then set as the
     * adapter of the incoming-request list.
     */
    val playerAdapter by lazy {

        NewChallengeRequestAdapter(viewModel, DismissDialogFunction(this))

    }

    /**
     * Used only by challengeFriend's offline banner; it is cleared before each new post, so only
     * the latest pending hide step remains.
     */
    private val rejectHandler by lazy { HandlerFactory.`FIRST_INSTANCE`() }

    /**
     * Renaming the JVM getter keeps it from clashing with the public getNavHandler() at the end of
     * the class. Both the reject banner and the offline banner clear this handler before posting,
     * so one pending hide step is shared between them.
     */
    @get:JvmName("navHandlerLazy")
    private val navHandler by lazy { HandlerFactory.`SECOND_INSTANCE`() }



    // Override functions

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        window?.setStatusBarTransparent()

        // The binding exists before setContentView and before any observer or lazy view that reads
        // it.
        binding = MainActivityBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)

        (application as MainApplication).appComponent.inject(this)

        // Without a login the activity forwards this intent's deep-link data to AuthActivity,
        // finishes, and returns before any observer is registered.
        if (!appPreference.isUserLoggedIn()) {

            startActivity(Intent(this@MainActivity, AuthActivity::class.java).apply { data = intent.data })

            finish()

            return

        } else {

            // Only the first path segment is checked. A link whose first segment equals the
            // challenge_link string sets loadingLiveData to true; a link with no path segments
            // leaves it unchanged.
            if (!intent.data?.pathSegments.isNullOrEmpty()) {

                intent.data?.pathSegments?.get(0).also {

                    if (it == getString(R.string.challenge_link)) viewModel.loadingLiveData.value = true

                }

            }

        }

        // Cancel all notifications

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

            .apply {

                // Any exception from clearing notifications is swallowed, so onCreate always goes
                // on to the binding setup.
                try {

                    cancelAll()

                } catch (_: Exception) {

                    // do nothing

                }

            }

        // Binding

        binding.apply {

            // The layout's LiveData expressions update only while this owner is active, and the
            // binding reads the same viewModel instance the observers below use.
            lifecycleOwner = this@MainActivity

            viewModel = this@MainActivity.viewModel

        }

        // Reading tooltipView in either branch builds and attaches the crown. In the else branch
        // the crown is then hidden, and the child at index 2 of each menu view's third item is
        // removed.
        if (!appPreference.isNavBadgeShown) {

            tooltipView?.showView()

        } else {

            appPreference.isNavBadgeShown = true

            tooltipView?.hideView()

            for (i in 0 until binding.bottomNav.childCount) {

                ((binding.bottomNav.getChildAt(i) as BottomNavigationMenuView)

                    .getChildAt(2) as BottomNavigationItemView)

                    .apply { removeView(getChildAt(2)) }

            }

        }

        if (!appPreference.isPromoMessageShown) {

            appIntroBottomSheet(appPreference)

        }

        // NavigationController

        binding.bottomNav.setupWithNavController(navController)

        // Popping up to the graph's own id, inclusive, clears the back stack on every tab switch,
        // so the back button never walks through earlier tabs.
        val navOptionsBuilder = NavOptions.Builder()

            .setPopUpTo(navController.graph.id, true)

            .setEnterAnim(R.anim.fade_in)

            .setExitAnim(R.anim.fade_out)

        val navOptions = navOptionsBuilder.build()

        // Returns true only when it navigates, so the tapped item becomes selected. Tapping the
        // tab that is already the current destination returns false and only refreshes the feed
        // state when that tab is the feed.
        binding.bottomNav.setOnNavigationItemSelectedListener { item ->

            val currentDestinationId = navController.currentDestination?.id

            if (currentDestinationId == null || item.itemId != currentDestinationId) {

                var destinationId = R.id.swipeRefreshFragment

                if (item.itemId == R.id.navigation_leaderboard) {

                    // A rank of null or 0 counts as no rank; in that case the leaderboard tap
                    // leads to swipeRefreshFragment instead of the leaderboard.
                    val noRank = viewModel.appPreference.userProfile?.rank == null || viewModel.appPreference.userProfile?.rank == 0

                    if (!noRank) {

                        destinationId = item.itemId

                    }

                } else {

                    destinationId = item.itemId

                }

                // The feed availability check runs on every real tab change, before the navigation
                // itself.
                viewModel.checkFeedAvailability()

                navController.navigate(destinationId, null, navOptions)

                // Analytics label comes from the final destination. Example: a leaderboard tap
                // with rank 0 navigates to swipeRefreshFragment, which falls to the else branch
                // and is logged as HOME; navigation_my_camp is also logged as HOME.
                val selectedTab = when (destinationId) {

                    R.id.navigation_feed -> {

                        BottomTab.`FEED`

                    }

                    R.id.navigation_home -> {

                        BottomTab.`HOME`

                    }

                    R.id.navigation_leaderboard -> {

                        BottomTab.`LEADER_BOARD`

                    }

                    R.id.navigation_profile -> {

                        BottomTab.`PROFILE`

                    }

                    else -> BottomTab.`HOME`

                }

                analyticsManager.trackEvent(

                    AnalyticsEvent(

                        "hs_bottom_navbar_tap",

                        Bundle().apply {
                            putString("button_text", selectedTab.value)
                        }

                    )

                )

                return@setOnNavigationItemSelectedListener true

            }

            // Tapping the feed tab again while it is shown
            if (item.itemId == R.id.navigation_feed) {

                viewModel.challengeState.value = MainTab.FEED

            }

            false

        }

        binding.layoutIntro.introClose.setOnClickListener {

            appPreference.isTutorialDone = true

            binding.layoutIntro.root.hideView()

        }

        // Maps the tab's ordinal to a menu id, e.g. ordinal 2 gives navigation_leaderboard.
        // Setting selectedItemId runs the item listener above, so the same rank check applies. The
        // value is then reset to null, and that null delivery is ignored.
        viewModel.requestState.observe(this) { tab ->

            if (tab != null) {

                val bottomNav = binding.bottomNav

                val itemId = when (tab.ordinal) {

                    0 -> R.id.navigation_home

                    1 -> R.id.navigation_feed

                    2 -> R.id.navigation_leaderboard

                    3 -> R.id.navigation_my_camp

                    4 -> R.id.navigation_profile

                    else -> throw NoWhenBranchMatchedException()

                }

                bottomNav.selectedItemId = itemId

                viewModel.requestState.value = null

            }

        }

        // A pair whose first part is true carries screen coordinates in its second part, which
        // must then be non-null. Example: x=800 and y=300 give a dialog 600 px wide, placed at
        // window x 200 and y 300 minus 4 dp (292 px at density 2).
        viewModel.feedLiveData.observe(this) {

            if (it.first) {

                val x = it.second!!.first.toFloat()

                val y = it.second!!.second.toFloat()

                val layout =

                    Dialog(this@MainActivity)

                val dialogBinding = DialogCoinMultiplierBinding.inflate(LayoutInflater.from(this))

                val profile = viewModel.appPreference.userProfile

                // When the multiplier is null or 0, the description keeps the text from the
                // layout.
                val noCoinMultiplyDispaly = profile?.coinMultiplier == null || profile.coinMultiplier == 0

                if (!noCoinMultiplyDispaly) {

                    dialogBinding.description.text = String.format(

                        getString(R.string.coin_multiplier_tooltip),

                        appPreference.userProfile?.coinMultiplier

                    )

                }

                layout.setContentView(dialogBinding.root)

                dialogBinding.rankImg.setOnClickListener(DialogCloseClickListener(layout))

                layout.window?.setWindowAnimations(R.style.BottomSheetStyle)

                layout.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val wmlp = layout.window?.attributes!!

                val displayMetrics = resources.displayMetrics

                // The root's layoutParams exists only after setContentView has attached it to the
                // dialog, so the width is set after that call.
                val wdth = (x * .75).toInt().also { width ->

                    dialogBinding.root.layoutParams.width = width

                }

                wmlp.dimAmount = 0.5f

                wmlp.gravity = Gravity.START or Gravity.TOP

                wmlp.x = (x - wdth).toInt()

                wmlp.y = (y - dpToPx(4f, displayMetrics)).toInt()

                // Schedules DialogDismissRunnable with this dialog on the main thread, 2500 ms
                // after the dialog is shown.
                Handler().postDelayed(DialogDismissRunnable(layout), 2500)

                layout.show()

                // Resetting to false with null coordinates stops a later re-delivery, such as
                // after a restart, from showing the tooltip again.
                viewModel.feedLiveData.value = Pair(first = false, second = null)

            }

        }

        viewModel.errorLiveData.observe(this, Handler1(this))

        viewModel.challengeLiveData.observe(this, Handler0(this))

        // Show Message Dialog

        viewModel.errorMessage.observe(this) { message ->

            if (message.isNullOrEmpty().not()) {

                messageDialog?.dismiss()

                // The dialog's button text is fixed to "OK". Clearing the value afterwards stops
                // the same message from reopening when the activity returns to the foreground.
                messageDialog = showMessageDialog(message, "OK")

                viewModel.errorMessage.value = null

            }

        }

        viewModel.feedAvailableLiveData.observe(this, StateObserver(this))

        // Show Challenge Request Dialog

        duelDialog?.dismiss()

        // Builds the incoming-request dialog once and only stores it here. It cannot be cancelled,
        // is aligned to the top 100 px down, and is as wide as the display minus 100 px, or
        // MATCH_PARENT if that width cannot be read. DuelRequestObserver receives the dialog, the
        // vibrator and the binding whenever the stored requests change.
        with(LayoutInflater.from(this)) {

            val recyclerLayBinding = RecyclerPanelBinding.inflate(this, null, false)

            val dialog = Dialog(this@MainActivity)

            val vb = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            dialog.window?.run {

                attributes?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

                attributes?.y = 100

            }

            dialog.setContentView(recyclerLayBinding.root)

            dialog.setCancelable(false)

            recyclerLayBinding.rvNewChallengeRequest.adapter = playerAdapter

            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val width = dialog.window?.windowManager?.defaultDisplay?.width?.minus(100)

            dialog.window?.setLayout(width ?: ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            recyclerLayBinding.background.startAnimation(AnimationUtils.loadAnimation(this@MainActivity, R.anim.scale_up))

            viewModel.socketConnections.newChallengeRequestDao.observeAll().observe(

                this@MainActivity,

                DuelRequestObserver(dialog, vb, this@MainActivity, recyclerLayBinding)

            )

            duelDialog = dialog

        }

        // Builds the players list in order: own profile, then viewModel.playerInfo, then the
        // friend in challengeManager. Example: after challengeFriend sets challengeManager, the
        // list is [own profile, friend], with the friend's coins and skills cut to Int and a final
        // 0.
        SocketClient.challengeRequestEvents.observe(this) {

            if (!isPaused && it != null) {

                val players = ArrayList<PlayerInfo>()

                val userPlayerInfo = toPlayerInfo(appPreference.userProfile)

                userPlayerInfo?.let { info -> players.add(info) }

                viewModel.playerInfo?.let { info -> players.add(info) }

                // The accepted request's sender is used once, as challengeManager below.
                viewModel.playerInfo = null

                viewModel.challengeManager?.let { friend ->

                    val profilePic = ProfilePicture(friend.profilePicture, friend.profilePicture)

                    val playerInfo = PlayerInfo(

                        friend.id,

                        friend.name,

                        friend.userName,

                        profilePic,

                        friend.coins.toInt(),

                        friend.totalSkills.toInt(),

                        0

                    )

                    players.add(playerInfo)

                    // challengeManager is cleared once it has been used, so a later duel does not
                    // reuse this friend.
                    viewModel.challengeManager = null

                }

                // The list, session token and id are serialised with Gson as the playersReady
                // extra; ChallengeActivity is started for a result with request code 12.
                PlayersReady(players, it.sessionToken, it.sessionId).also { playersReady ->

                    SocketClient.challengeRequestEvents.postValue(null)

                    duelDialog?.dismiss()

                    val intent = Intent(this, ChallengeActivity::class.java)

                    timber.log.Timber.d("masterEvent CHALLENGE_READY 12  $playersReady")

                    intent.putExtra("playersReady", Gson().toJson(playersReady))

                    startActivityForResult(intent, 12)

                }

            }

        }

        // Handles three codes. Expired or in-game codes dismiss the waiting dialog, and in-game
        // also shows the server message. Rejected shows the reject banner naming the challenged
        // friend, or the raw userId when challengeManager is null; the banner's hide step runs
        // through navHandler 3000 ms later.
        SocketClient.challengeUpdateEvents.observe(this) {

            if (!isPaused && it != null) {

                val status = it.code

                if (status == JoinRequestStatus.REQUEST_EXPIRED.value) {

                    waitingDialog?.dismiss()

                } else if (status == JoinRequestStatus.REQUEST_REJECTED.value) {

                    waitingDialog?.dismiss()

                    val userName = viewModel.challengeManager?.name ?: it.userId

                    navHandler.removeCallbacksAndMessages(null)

                    binding.layoutUserOffline.layoutDuelRejectParent.setVisibleAnimated(true)

                    navHandler.postDelayed(

                        OfflineBannerAnimator(1, this),

                        3000

                    )

                    binding.layoutUserOffline.titleGameMessage.text = buildIntroText(

                        this,

                        userName,

                        "has declined your duel\u2019s request. Try sending it again."

                    )

                } else if (status == JoinRequestStatus.USER_IN_GAME.value) {

                    waitingDialog?.dismiss()

                    showInGameMessage(it.message)

                }

                // Cleared for every code, including ones matched by no branch, so an event is
                // handled at most once.
                SocketClient.challengeUpdateEvents.postValue(null)

            }

        }

        val mainApplication = application as MainApplication

        // Reacts when the application reports it is back from the background; see
        // NavSelectionObserver.
        mainApplication.inBackground.observe(this, NavSelectionObserver(mainApplication, this))

        // Show the update profile prompt

        if (appPreference.isPrizeMessageShown) {

            // cardColor is fixed to BLUE_CURVED, so the inner branch runs whenever
            // isPrizeMessageShown is true.
            val cardColor = CardColor.BLUE_CURVED

            if (cardColor == CardColor.BLUE_CURVED) {

                binding.messageBackground.setBackgroundResource(R.drawable.rounded_shadow)

                // The grade is turned into text with toString on a nullable value, so a missing
                // profile or grade is shown as the word null.
                val messageString = getString(

                    R.string.registered_user_update_profile,

                    appPreference.userProfile?.parentPhone,

                    appPreference.userProfile?.name,

                    appPreference.userProfile?.grade.toString()

                )

                binding.registeredUserUpdateProfile.text = messageString

                binding.updateProfileAction.setOnClickListener(MessageViewCloseListener(DEFAULT_FLAG, this))

                binding.messageCloseBtn.setOnClickListener(MessageViewCloseListener(1, this))

                // The message appears fully opaque, then fades out over 500 ms after a 30 s delay;
                // MessageHideAnimatorListener receives the animation events.
                binding.messageBackground.run {

                    alpha = 1f

                    showView()

                    ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {

                        duration = 500

                        startDelay = 30000

                        addListener(MessageHideAnimatorListener(this@MainActivity))

                        start()

                    }

                }

            }

        }

        // Runs after every observer above is registered.
        viewModel.launchStartupWork()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Result of the in-app update flow
        if (requestCode == 91) {

            // RESULT_OK changes nothing. A cancel hides the banner and checks for an update again.
            // Any other result leaves the banner visible with a retry button and the update-failed
            // text.
            when (resultCode) {

                RESULT_OK -> {

                }

                RESULT_CANCELED -> {

                    binding.appUpdateView.root.hideView()

                    checkForAppUpdate()

                }

                else -> {

                    binding.appUpdateView.run {

                        root.showView()

                        downloadLayout.showView()

                        checkUpdateView.hideView()

                        progressBar.hideView()

                        install.showView()

                        install.text = getString(R.string.retry)

                        progressDesc.text = getString(R.string.update_failed)

                        install.setOnClickListener(MainActivityClickListener(this@MainActivity))

                    }

                }

            }

        }

    }

    override fun onStart() {

        super.onStart()

        // Runs on every start, so coming back to the app checks for an update again.
        checkForAppUpdate()

    }

    override fun onResume() {

        super.onResume()

        isPaused = false

    }

    override fun onPause() {

        super.onPause()

        isPaused = true

    }

    fun checkForAppUpdate() {

        // A DOWNLOADED status goes straight to the install prompt. Any other status shows the
        // check-update state and fades the banner in over 500 ms; the close button gets listener
        // mode 1 and the banner body mode 0, both holding this updateInfo.
        inAppUpdateManager.checkForUpdate { updateInfo, installStatus ->

            if (installStatus == InstallStatus.DOWNLOADED)

                showInstallPrompt()

            else {

                binding.appUpdateView.run {

                    downloadLayout.hideView()

                    checkUpdateView.showView()

                }

                val slideUpAnimation = ObjectAnimator.ofFloat(

                    binding.appUpdateView.root, View.ALPHA,

                    0.0f, 1f

                ).apply { duration = 500 }

                slideUpAnimation.addListener(AppUpdateShowListener(this@MainActivity))

                slideUpAnimation.addListener(AppUpdateSlideAnimator(this@MainActivity))

                slideUpAnimation.start()


                binding.appUpdateView.run {

                    appUpdateClose.setOnClickListener(InAppUpdateClickListener(1, this@MainActivity, updateInfo))

                    appUpdateLayout.setOnClickListener(InAppUpdateClickListener(DEFAULT_FLAG, this@MainActivity, updateInfo))

                }

            }

        }

    }

    /**
     * Fades the banner out over 400 ms, passing the animation events to AppUpdateHideListener, and
     * detaches updateListener if one was set.
     */
    fun unregisterUpdateListener() {

        val hideAnimator = ObjectAnimator.ofFloat(

            binding.appUpdateView.root, View.ALPHA,

            1f, 0f

        ).apply { duration = 400 }

        hideAnimator.addListener(AppUpdateHideListener(this@MainActivity))

        hideAnimator.start()

        updateListener?.let {

            inAppUpdateManager.unregisterListener(it)

        }

    }

    fun showBottomNav() {

        binding.bottomNav.visibility = View.VISIBLE

    }

    fun hideBottomNav() {

        // GONE, unlike INVISIBLE, also frees the space the bar took in the layout.
        binding.bottomNav.visibility = View.GONE

    }

    /**
     * Shows the banner in its download state with the progress bar; the progress value fills the
     * update_download_progress format, e.g. 40 is placed into that string.
     */
    fun showDownloadProgress(progress: Int) {

        binding.appUpdateView.run {

            root.showView()

            downloadLayout.showView()

            checkUpdateView.hideView()

            progressBar.showView()

            install.showTextView()

            progressDesc.text = String.format(getString(R.string.update_download_progress), progress)

        }

    }

    /**
     * Switches the banner to its ready state: progress bar hidden, install button labelled
     * install, and a click on it goes to InstallClickListener.
     */
    fun showInstallPrompt() {

        binding.appUpdateView.run {

            root.showView()

            downloadLayout.showView()

            checkUpdateView.hideView()

            progressBar.hideView()

            install.showView()

            install.text = getString(R.string.install)

            progressDesc.text = getString(R.string.new_version_ready)

            install.setOnClickListener(InstallClickListener(this@MainActivity))

        }

    }

    // Mode 0 adds a dot to the second item of the bottom navigation, any other mode adds the crown layout to the third item
    private class OverlayViewFactory(private val mode: Int, private val activity: MainActivity) : () -> View? {

        /**
         * Any exception while reaching or changing the bottom navigation's children returns null,
         * so the lazy property stores null and callers' safe calls do nothing. Mode 0 creates one
         * 14 dp red dot, offset 12 dp left and 4 dp down, and attaches it in each loop pass. Other
         * modes inflate a crown for each menu view, using that menu view for layout params only,
         * and return the last one.
         */
        override fun invoke(): View? {

            return when (mode) {

                0 -> try {

                    val bottomNav = activity.binding.bottomNav

                    val dotView = ImageView(activity)

                    for (i in 0 until bottomNav.childCount) {

                        val itemView = (bottomNav.getChildAt(i) as BottomNavigationMenuView)
                            .getChildAt(1) as BottomNavigationItemView

                        val params = FrameLayout.LayoutParams(
                            dpToPx(14f, dotView.resources.displayMetrics).toInt(),
                            dpToPx(14f, dotView.resources.displayMetrics).toInt()
                        )

                        params.gravity = Gravity.CENTER_HORIZONTAL

                        params.leftMargin = dpToPx(12f, dotView.resources.displayMetrics).toInt()

                        params.topMargin = dpToPx(4f, dotView.resources.displayMetrics).toInt()

                        dotView.layoutParams = params

                        dotView.setImageResource(R.drawable.small_red_dot)

                        itemView.addView(dotView)

                    }

                    dotView

                } catch (ex: Exception) {

                    null

                }

                else -> try {

                    val bottomNav = activity.binding.bottomNav

                    var crownView: View? = null

                    for (i in 0 until bottomNav.childCount) {

                        val menuView = bottomNav.getChildAt(i) as BottomNavigationMenuView

                        crownView = LayoutInflater.from(activity).inflate(R.layout.view_crown, menuView, false)

                        (menuView.getChildAt(2) as BottomNavigationItemView)
                            .addView(crownView)

                    }

                    crownView

                } catch (ex: Exception) {

                    null

                }

            }

        }

    }

    /** Home's dark status bar behind the transparent one set in onCreate. */
    fun setDarkStatusBar() {
        window.statusBarColor = Color.BLACK
    }

    /**
     * Checks in order: friend online, own coins, then the friend's coins, each against
     * duelEntryCoins. profile and its coin must be non-null here. Only when both sides can pay
     * does it vibrate, store the friend in challengeManager for the socket observers, emit the
     * send request and show the countdown.
     */
    fun challengeFriend(profile: Profile?, friendDetails: FriendDetails, okClicked: () -> Unit) {

        if (friendDetails.status == OnlineStatus.ONLINE.value) {

            if (profile?.coin!! < viewModel.appPreference.duelEntryCoins) {

                LowCoinsDialogFragment().show(supportFragmentManager, "NoCoinsBottomSheet")

            } else if (friendDetails.coins.toInt() < viewModel.appPreference.duelEntryCoins) {

                val layoutBinding = ButtonRowBinding3.inflate(LayoutInflater.from(this))

                val popUp = Dialog(this).apply {

                    setContentView(layoutBinding.root)

                    layoutBinding.okBtn.setOnClickListener(DialogDismissClickListener(this))

                    window?.setBackgroundDrawableResource(android.R.color.transparent)

                    analyticsManager.trackEvent(

                        AnalyticsEvent(LowCoinsPopupEvent.`LOW_COINS_OPPONENT_POPUP_SHOWN`.value, null)

                    )

                    show()

                }

                // Stored as waitingDialog, so a later request update can dismiss this popup too.
                waitingDialog = popUp

            } else {

                (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

                    .vibrate(100)

                viewModel.challengeManager = friendDetails

                viewModel.socketConnections.emitEvent(

                    SocketEvents.MatchmakingEvent.CHALLENGE_SEND_REQUEST,

                    JsonUtils.toJsonObject(SendRequest(friendDetails.id))

                )

                var count1 = 0L

                var count2 = 1000L

                var count3 = 11000L

                timber.log.Timber.d("masterEvent CHALLENGE_SEND_REQUEST  ${friendDetails.id}")

                with(LayoutInflater.from(this)) {

                    val binding = ProfileHeaderBinding5.inflate(this, null, false)

                    val dialog = Dialog(this@MainActivity)

                    dialog.setContentView(binding.root)

                    dialog.setCancelable(true)

                    binding.stats = friendDetails

                    binding.profile = profile

                    // Counts down 11000 ms in 1000 ms ticks; integer division makes 10999 ms show
                    // 10. On finish it shows 0 and dismisses the dialog, whether or not an answer
                    // arrived.
                    object : CountDownTimer(count3, count2) {

                        override fun onTick(timeLeftInMs: Long) {

                            count1 = timeLeftInMs / 1000

                            binding.tvDuelWaitingCountDown.text = count1.toString()

                        }

                        override fun onFinish() {

                            count1 = 0

                            binding.tvDuelWaitingCountDown.text = count1.toString()

                            dialog.dismiss()

                        }

                    }.start()

                    // The last cancelable setting wins: the countdown dialog cannot be closed by
                    // back or outside taps.
                    dialog.setCancelable(false)

                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    analyticsManager.trackEvent(AnalyticsEvent(DuelScreenEvent.DUEL_SENT_SCREEN_SHOWN.value, null))

                    dialog.show()

                    waitingDialog = dialog

                }

            }

        } else {

            // An offline friend gets a banner instead of a request. Both handlers are cleared
            // first, so earlier pending banner steps are dropped; the two OfflineBannerAnimator
            // modes then run 500 ms and 3500 ms later.
            val userStatus = friendDetails.name

            rejectHandler.removeCallbacksAndMessages(null)

            navHandler.removeCallbacksAndMessages(null)

            binding.layoutUserOffline.layoutDuelRejectParent.setVisibleAnimated(true)

            binding.layoutUserOffline.layoutDuelRejectParent.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down))

            rejectHandler.postDelayed(OfflineBannerAnimator(DEFAULT_FLAG, this), 500)

            navHandler.postDelayed(OfflineBannerAnimator(1, this), 3500)

            binding.layoutUserOffline.titleGameMessage.text = buildIntroText(

                this,

                userStatus,

                "is offline. You can challenge for a duel when he/she is online."

            )

        }

    }

    override fun onRequestPermissionsResult(

        requestCode: Int,

        permissions: Array<out String>,

        grantResults: IntArray

    ) {

        // Only the first result is checked; an empty result array counts as denied and sets both
        // values to false.
        if (grantResults.isNotEmpty() && grantResults[DEFAULT_FLAG] == PackageManager.PERMISSION_GRANTED) {

            viewModel.run {

                registeredLiveData.value = true

                dialogVisibility.value = true

            }

        } else {

            viewModel.run {

                registeredLiveData.value = false

                dialogVisibility.value = false

            }

        }

    }

    private class HandlerFactory0(private val mode: Int) : () -> Handler {

        /**
         * Each call returns a new Handler bound to the looper of the calling thread, which for the
         * two lazy handlers is the thread that first reads them.
         */
        override fun invoke(): Handler = Handler()

    }

    private class StateObserver(private val activity: MainActivity) : Observer<Any?> {

        /**
         * Values that are not Boolean are ignored. The dot is hidden when the value is false or
         * the feed tab is selected; otherwise it is shown, and the first read creates it.
         */
        override fun onChanged(t: Any?) {

            val visible = t as? Boolean ?: return

            with(activity) {

                when {

                    !visible || (binding.bottomNav.selectedItemId == R.id.navigation_feed) ->

                        overlayView?.hideView()

                    else -> overlayView?.showView()

                }

            }

        }

    }

    private class Handler0(private val activity: MainActivity) : Observer<Any?> {

        /**
         * The value must be a non-null Boolean. True navigates home and then resets to false, and
         * the false delivery does nothing.
         */
        override fun onChanged(t: Any?) {

            val show = t as Boolean

            if (show) {

                with(activity) {

                    viewModel.run {

                        navigateHome()

                        challengeLiveData.value = false

                    }

                }

            }

        }

    }

    private class Handler1(private val activity: MainActivity) : Observer<Any?> {

        /**
         * Places a tooltip over a bottom-navigation tab. Example: 1080 px width and 5 items give
         * 216 px per item; at density 3, 16 dp is 48 px, so the box is capped at 600 px and the
         * tab box is 264 px wide. A measured width of 600 gives x = 1080 − 216 − 108 − 300 = 456.
         */
        override fun onChanged(t: Any?) {

            val show = t as Boolean

            if (show) {

                with(activity) {

                    val popUp =

                        Dialog(this)

                    val dialogBinding = PopupMarkCorrectBinding.inflate(LayoutInflater.from(this))

                    popUp.setContentView(dialogBinding.root)

                    dialogBinding.tabBox.setOnClickListener(BottomNavSwitchClickListener(this, popUp))

                    popUp.window?.setWindowAnimations(R.style.BottomSheetStyle)

                    popUp.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    val wmlp = popUp.window?.attributes!!

                    val displayMetrics = resources.displayMetrics

                    val popupWidth = displayMetrics.widthPixels.toFloat()

                    val popupItemWidth = popupWidth / binding.bottomNav.menu.size()

                    val popupALayoutParams = dialogBinding.box.layoutParams

                    val popupALayoutWidth =
                        (3 * popupItemWidth - dpToPx(16f, displayMetrics)).toInt()

                    if (popupALayoutParams.width > popupALayoutWidth) {

                        popupALayoutParams.width = popupALayoutWidth

                    }

                    dialogBinding.tabBox.layoutParams.width = (dpToPx(16f, displayMetrics) + popupItemWidth).toInt()

                    val popupBLayoutParams = dialogBinding.tabBox.layoutParams

                    popupBLayoutParams.height = (binding.bottomNav.height - dpToPx(16f, displayMetrics)).toInt()

                    // Measuring with AT_MOST screen width and unspecified height gives the
                    // layout's natural width before the dialog is shown, which the x offset needs.
                    dialogBinding.root.measure(
                        View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    val measuredWidth = dialogBinding.root.measuredWidth

                    wmlp.dimAmount = 0.5f

                    wmlp.gravity = Gravity.START or Gravity.BOTTOM

                    wmlp.x = (popupWidth - popupItemWidth - popupItemWidth / 2f - measuredWidth / 2f).toInt()

                    popUp.show()

                    viewModel.errorLiveData.value = false

                }

            }

        }

    }

    private class NavSelectionObserver(

        private val application: MainApplication,

        private val activity: MainActivity

    ) : Observer<Any?> {

        /**
         * The value must be a non-null Boolean. On return from the background the home tab enables
         * the bottom sheet and any other tab navigates home; the flag is then reset to false on
         * the application.
         */
        override fun onChanged(t: Any?) {

            if (t as Boolean) {

                with(activity) {

                    when (binding.bottomNav.selectedItemId) {

                        R.id.navigation_home ->

                            viewModel.enableBottomSheet.value = true

                        else ->

                            viewModel.navigateHome()

                    }

                }

                application.inBackground.value = false

            }

        }

    }

    /**
     * Two separate factories, each used by one lazy property, so rejectHandler and navHandler are
     * distinct Handler instances.
     */
    private object HandlerFactory {

        val `FIRST_INSTANCE` = HandlerFactory0(DEFAULT_FLAG)

        val `SECOND_INSTANCE` = HandlerFactory0(1)

    }

    /**
     * Gives callers the same handler the banners post to, so they can cancel or add pending banner
     * steps.
     */
    fun getNavHandler(): Handler = navHandler

}
