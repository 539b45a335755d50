/*
 * Builds the home screen. onCreateView inflates the binding and takes the analytics tracker, user
 * repository, view-model factory and home timer from a home component, then wires the header
 * clicks and preference observers, observes HomeViewModel and MainViewModel, and asks for a
 * refresh. Each homeData emission shows either a swipeable banner card with dot indicators or a
 * live-event card with a countdown, then fills the top-performer, duel and quiz cards and logs a
 * landing event typed by whichever card ended up visible. Several observers reset their LiveData
 * to false or null after acting, so each signal is handled once. onStart and onStop bracket a
 * visit on the home timer, and onDestroyView nulls the binding, so every binding!! read holds only
 * while the view exists.
 */
package com.app.campk12.coding.home.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.AnalyticsEvent
import app.analytics.events.CompletionStatus
import app.analytics.events.HomeSectionEvent
import app.analytics.events.HomeTab
import app.analytics.events.TrialSource
import app.analytics.events.Screen
import app.di.factory.TimerData
import app.di.factory.HomeTimer
import app.di.data.QuizViewModelFactory
import app.prefs.live.UserCoinsPreference
import app.prefs.live.NotificationCountPreference
import app.ui.BaseFragment
import app.ui.binding.ActivityProfileBinding
import app.data.model.EventAndBanner
import app.data.model.LiveEvent
import app.booking.parentinfo.ImageFragment.ImagePagerAdapter as BookFreeClassAdapter
import app.home.listeners.HomeBannerActionListener
import app.home.listeners.HomeBannerPageChangeListener
import app.home.listeners.HomeCoinCountObserver
import app.home.listeners.HomeDuelCardClickListener
import app.home.listeners.HomeNotificationCountObserver
import app.home.listeners.HomeQuizCardClickListener
import app.home.listeners.LiveEventCountDownTimer
import app.home.viewmodel.HomeViewModel
import app.leaderboard.entity.LeaderBoardProfile
import app.di.main.getHomeComponent
import app.di.main.MainViewModel
import app.di.main.getHomeComponent
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.main.ui.MainActivity
import timber.log.Timber
import common.ui.view.ext.dpToPx
import app.util.hide
import ext.android.view.util.invisible
import ext.android.view.util.loadAvatar
import app.util.loadImage
import app.util.show
import ext.android.view.util.showDialog
import ext.android.view.util.showNoCoins
import ext.android.view.util.showReady
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The lateinit fields are assigned inside onCreateView, so they must not be read before it runs;
 * viewModel resolves factory lazily on first access, which here happens after the factory is set.
 */
class HomeFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; each binding!! below assumes it runs
     * between those two calls.
     */
    var binding: ActivityProfileBinding? = null

    /**
     * Kept so that an earlier error dialog can be dismissed before a new one is shown, which stops
     * dialogs from stacking on repeated failures.
     */
    private var errorDialog: Dialog? = null

    /**
     * Holds the single live-event countdown; it is cancelled before being replaced and again in
     * onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    val handler by lazy {
        Handler()
    }

    var pendingRunnable: Runnable? = null

    /**
     * Read by the viewModels delegate below the first time viewModel is accessed, so it must be
     * assigned before that access.
     */
    lateinit var factory: QuizViewModelFactory

    /**
     * Scoped to the activity, so loading state, the bottom-sheet flag, profileLiveData and
     * requestList are shared with anything else that uses the same activity-scoped model.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var homeTimeTrackerLog: HomeTimer

    /**
     * Scoped to this fragment and built by factory on first use.
     */
    val viewModel: HomeViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ActivityProfileBinding.inflate(inflater, container, false)

        (activity as MainActivity).setDarkStatusBar()
        (requireActivity().application as MainApplication).appComponent.getHomeComponent()
            .create()
            .also {
                // The four fields below come from one newly created home component, so they share
                // its dependencies.
                analyticsManager = it.provideAnalyticsTracker()
                appPreference = it.getUserRepository()
                factory = it.getViewModelFactory()
                homeTimeTrackerLog = it.getHomeTimer()
                // The timer taken from the component is replaced by a HomeTimer built from the
                // same preference and tracker, and initializeApp is called on it before first use.
                homeTimeTrackerLog = HomeTimer(appPreference, analyticsManager).also { timer ->
                    timer.initializeApp()
                }
            }

        with(binding!!) {
            // With a lifecycle owner, data-binding expressions on vm's LiveData update while the
            // view is alive and stop with it.
            lifecycleOwner = viewLifecycleOwner
            vm = this@HomeFragment.viewModel
            userRepository = appPreference

            // Watches the "notification_count" key in the stored preferences; the observer
            // receives this fragment.
            NotificationCountPreference(
                appPreference, appPreference.preference, "notification_count"
            ).observe(viewLifecycleOwner, HomeNotificationCountObserver(this@HomeFragment))

            // Watches the "userCoins" key in the same way.
            UserCoinsPreference(
                appPreference, appPreference.preference, "userCoins"
            ).observe(viewLifecycleOwner, HomeCoinCountObserver(this@HomeFragment))

            notification.setOnClickListener {
                // The icon is marked selected before the navigation so it shows its pressed state.
                binding!!.notification.isSelected = true

                findNavController().navigate(
                    R.id.action_home_fragment_to_notifications_fragment, null, null
                )
                // The tap is logged after navigating and is tagged with the home screen's value.
                analyticsManager.trackEvent(
                    AnalyticsEvent("notification_icon_tap", Bundle().apply {
                        putString("params", Screen.HOME.value)
                    })
                )
            }

            leaderboard.setOnClickListener {
                binding!!.leaderboard.isSelected = true

                findNavController().navigate(
                    R.id.action_home_fragment_to_leader_board_fragment, null, null
                )
                analyticsManager.trackEvent(
                    AnalyticsEvent("leaderboard_icon_tap", Bundle().apply {
                        putString("params", Screen.HOME.value)
                    })
                )
            }

            viewModel.apply {

                // Used as a one-shot event: after navigating, the value is reset to null so the
                // observer does not navigate again when LiveData redelivers its last value to a
                // new view.
                selectedPerformer.observe(viewLifecycleOwner, Observer {
                    it?.let { leaderBoardProfile ->
                        val bundle = Bundle().apply {
                            putString("userId", leaderBoardProfile.id)
                            putString("userName", leaderBoardProfile.userName)
                            putString("source", HomeSectionEvent.TOP_PERFORMER.name)
                        }
                        findNavController().navigate(
                            R.id.action_home_fragment_to_user_profile_fragment, bundle, null
                        )
                        selectedPerformer.value = null
                    }
                })

                // True means home data has arrived, so the shared loader is hidden; resetting to
                // false stops a redelivered true from acting twice.
                homeLoaded.observe(viewLifecycleOwner, Observer { shouldHideLoader ->
                    if (shouldHideLoader) {
                        Timber.d("loadData1 $shouldHideLoader")
                        mainViewModel.hideLoading()
                        homeLoaded.value = false
                    }
                })

                // True means the load produced no data; the flag is reset after the dialog is
                // shown so it is not shown again on redelivery.
                hasNoData.observe(viewLifecycleOwner, Observer { shouldShowError ->
                    if (shouldShowError) {
                        val message = getString(R.string.error_message)
                        errorDialog?.dismiss()
                        errorDialog = context?.showDialog(message, "OK")
                        hasNoData.value = false
                    }
                })

                // Each emission rebuilds the banner or live-event card, then the performer, duel
                // and quiz cards, and finally logs the landing event.
                homeData.observe(viewLifecycleOwner, Observer { homeContainer ->
                    homeContainer?.let { container ->
                        val eventAndBanner: EventAndBanner? = container.eventAndBanner
                        // isNullOrEmpty is also true when eventAndBanner itself is null, so that
                        // case takes the banner branch, and with null banners the banner card is
                        // hidden.
                        if (eventAndBanner?.events.isNullOrEmpty()) {
                            var banners = eventAndBanner?.banners
                            if (!banners.isNullOrEmpty()) {
                                // Requires the view model's profile to be loaded whenever
                                // non-empty banners arrive; a null profile throws here.
                                val profile = viewModel.profile!!
                                // Users who cannot book a trial don't get the trial banner
                                if (!profile.showBookTrail) {
                                    // Removes only the banners whose action equals the fixed trial
                                    // link; the other banners keep their order.
                                    banners = banners.filter { banner ->
                                        banner.bannerAction != "https://codingschool.example/book-trial/v1"
                                    }
                                }
                            }
                            // Only a stored utm_medium equal to "organic" skips this block.
                            // Otherwise the profile's showBookTrail flag, which must be non-null,
                            // decides whether the fixed destination may be opened.
                            if (mainViewModel.appPreference.getString("utm_medium") != "organic") {
                                val canBookTrial =
                                    this@HomeFragment.appPreference.getProfile()?.showBookTrail
                                if (canBookTrial!!) {
                                    val preferences = this@HomeFragment.appPreference
                                    // The destination opens only when the skip flag is absent or
                                    // false and the fragment is visible, so a hidden fragment
                                    // never navigates on a background emission.
                                    if (!preferences.preference.getBoolean(
                                            preferences.isBookFreeClassSkipKey, false
                                        ) && this@HomeFragment.isVisible
                                    ) {
                                        findNavController().navigate(2131296432, null, null)
                                    }
                                }
                            }
                            if (!banners.isNullOrEmpty()) {
                                banners?.let { bannerList ->
                                    if (bannerList.size > 1) {
                                        binding!!.bookFreeClassCard.pageIndicator.visibility =
                                            View.VISIBLE
                                        val indicatorMargin = dpToPx(
                                            4.0f, requireActivity().resources.displayMetrics
                                        ).toInt()
                                        val indicatorSize = dpToPx(
                                            8.0f, requireActivity().resources.displayMetrics
                                        ).toInt()
                                        // Old dots are removed first so that a repeated homeData
                                        // emission does not add a second set.
                                        binding!!.bookFreeClassCard.pageIndicator.removeAllViews()
                                        // One dot per banner page
                                        repeat(bannerList.size) {
                                            // Each dot is a plain square View, indicatorSize wide
                                            // and tall, with the same margin on all four sides and
                                            // the same background drawable.
                                            val indicator = View(requireContext())
                                            val params = LinearLayout.LayoutParams(
                                                indicatorSize, indicatorSize
                                            )
                                            params.setMargins(
                                                indicatorMargin, indicatorMargin,
                                                indicatorMargin, indicatorMargin
                                            )
                                            indicator.layoutParams = params
                                            indicator.background = ContextCompat.getDrawable(
                                                requireContext(), 2131165476
                                            )
                                            binding!!.bookFreeClassCard.pageIndicator
                                                .addView(indicator)
                                        }
                                        // The first dot is selected to match the pager's starting
                                        // page 0.
                                        binding!!.bookFreeClassCard.pageIndicator
                                            .getChildAt(0).isSelected = true
                                        binding!!.bookFreeClassCard.pageIndicator.tag = 0 // the page listener's previous position
                                        // The callback gets the same bannerList as the adapter, so
                                        // page positions map to the same banners.
                                        binding!!.bookFreeClassCard.bookFreeClassViewPager
                                            .registerOnPageChangeCallback(
                                                HomeBannerPageChangeListener(
                                                    this@HomeFragment, bannerList
                                                )
                                            )
                                    } else {
                                        // With a single banner there is nothing to page through,
                                        // so the indicator row is removed from the layout.
                                        binding!!.bookFreeClassCard.pageIndicator.visibility =
                                            View.GONE
                                    }
                                    // A new adapter is built on each emission; the action listener
                                    // receives the same list so a tapped position resolves to the
                                    // right banner.
                                    val adapter = BookFreeClassAdapter(
                                        bannerList, this@HomeFragment,
                                        HomeBannerActionListener(this@HomeFragment, bannerList)
                                    )
                                    binding!!.bookFreeClassCard.bookFreeClassViewPager.adapter =
                                        adapter
                                }
                                // The card is shown only after the adapter is set, so it never
                                // appears empty.
                                binding!!.bookFreeClassCard.root.show()
                            } else {
                                binding!!.bookFreeClassCard.root.hide()
                            }
                            // The live-event card is hidden here so that logHomeLanding sees only
                            // the banner card as a possible visible card.
                            binding!!.liveEventViewStub.root.hide()
                        } else {
                            // Only the first event in the list is shown.
                            val liveEvent: LiveEvent? =
                                eventAndBanner?.events?.let { events -> events.firstOrNull() }
                            liveEvent?.let { event ->
                                with(binding!!.liveEventViewStub) {
                                    eventType.text = event.eventType
                                    eventName.text = event.eventName
                                    eventHost.text = event.eventHost
                                    eventImage.loadImage(event.eventIconUrl)
                                    // Times are treated as seconds and converted with
                                    // SECONDS.toMillis. For example, a start of 1000 and a server
                                    // time of 940 give 60 s, which is 60000 ms, passed to
                                    // LiveEventCountDownTimer with a one-second interval.
                                    val localEventTime = event.currentServerTime
                                    val eventEndTime = event.eventEndTime
                                    // The countdown starts only while the server time is before
                                    // the end time; once the end is reached, the card is put back
                                    // to its placeholder state instead.
                                    if (localEventTime < eventEndTime) {
                                        val eventStartTime = event.eventStartTime
                                        val timerDuration =
                                            TimeUnit.SECONDS.toMillis(eventStartTime - localEventTime)
                                        // The previous countdown is cancelled first so that two
                                        // timers never update the same card.
                                        countDownTimer?.cancel()
                                        countDownTimer = LiveEventCountDownTimer(
                                            this@HomeFragment, timerDuration,
                                            timerDuration, ONE_SECOND_INTERVAL
                                        ).also {
                                            it.start()
                                        }
                                    } else {
                                        resetLiveEventCard()
                                    }
                                    // The first action fills action1 and the second fills action2.
                                    // A null or empty link makes the button do nothing, and any
                                    // other link is opened with ACTION_VIEW.
                                    event.actions?.let { eventActionList ->
                                        if (eventActionList.isNotEmpty()) {
                                            action1.apply {
                                                text = eventActionList[DEFAULT_INDEX].actionName
                                                setOnClickListener {
                                                    val actionData =
                                                        eventActionList[DEFAULT_INDEX].actionLink
                                                    if (!actionData.isNullOrEmpty()) {
                                                        startActivity(
                                                            Intent(
                                                                Intent.ACTION_VIEW,
                                                                Uri.parse(actionData)
                                                            )
                                                        )
                                                    }
                                                }
                                                show()
                                            }

                                            if (eventActionList.size > 1) {
                                                action2.apply {
                                                    text = eventActionList[1].actionName
                                                    setOnClickListener {
                                                        val actionData =
                                                            eventActionList[1].actionLink
                                                        if (!actionData.isNullOrEmpty()) {
                                                            startActivity(
                                                                Intent(
                                                                    Intent.ACTION_VIEW,
                                                                    Uri.parse(actionData)
                                                                )
                                                            )
                                                        }
                                                    }
                                                    show()
                                                }
                                            }
                                        }
                                    }
                                    // The card is shown even when the event has no actions.
                                    root.show()
                                }
                            }
                            // The banner card is hidden, so in this branch logHomeLanding reports
                            // the live event.
                            binding!!.bookFreeClassCard.root.hide()
                        }
                        // These run after either branch; logHomeLanding comes last because it
                        // reads which card is visible.
                        showTopPerformers(container.topPerformers)
                        showOneOnOneCard()
                        showQuizCard()
                        logHomeLanding()
                    }
                })

                // A non-null product config is copied into the activity-scoped profileLiveData;
                // null emissions are ignored.
                productConfig.observe(viewLifecycleOwner, Observer { productConfig ->
                    productConfig?.let {
                        mainViewModel.profileLiveData.value = productConfig
                    }
                })
            }

            mainViewModel.apply {
                // True is a request to reload home data; it is reset to false so the reload
                // happens once per request.
                loadingLiveData.observe(viewLifecycleOwner, Observer {
                    if (it) {
                        viewModel.refreshHome()
                        loadingLiveData.value = false
                    }
                })

                // True asks for the bottom sheet to be shown; the flag is reset so it does not
                // reopen on redelivery.
                enableBottomSheet.observe(viewLifecycleOwner, Observer {
                    if (it) {
                        showChildFragment()
                        enableBottomSheet.value = false
                    }
                })

                // The loader shown here is hidden by the homeLoaded observer once the refresh
                // below reports completion.
                showLoading()
            }

            viewModel.refreshHome()

            return@onCreateView binding!!.root
        }
    }

    /**
     * Puts the live-event card into its placeholder look: transparent background, placeholder text
     * and colour, both actions invisible and the timer view hidden. The homeData observer calls it
     * when the server time has reached the end time.
     */
    fun resetLiveEventCard() {
        binding!!.liveEventViewStub
            .clLiveMemo
            .setBackgroundResource(R.drawable.live_event_transparent_bg)
        binding!!.liveEventViewStub
            .ivLogo
            .setImageResource(2131166172)
        binding!!.liveEventViewStub
            .liveNow
            .apply {
                text = getString(R.string.live_event_placeholder_text)
                setTextColor(resources.getColor(R.color.event_time_color, null))
            }
        binding!!.liveEventViewStub
            .action1.invisible()
        binding!!.liveEventViewStub
            .action2.invisible()
        binding!!.liveEventViewStub
            .timerView.hide()
    }

    /**
     * The title is always shown. An empty or null list shows the empty view with the user's own
     * avatar. Otherwise the three podium slots are filled from viewModel.getTopPerformer, not from
     * the list passed in.
     */
    private fun showTopPerformers(topPerformers: List<LeaderBoardProfile>?) {
        binding!!.topPerformerTitle.show()
        if (topPerformers.isNullOrEmpty()) {
            binding!!.topPerformersView.hide()
            binding!!.topPerformersEmptyView.show()
            binding!!.firstPerformerEmptyView.loadAvatar(viewModel.profile?.profileImage)
        } else {
            binding!!.topPerformersView.show()
            binding!!.topPerformersEmptyView.hide()
            // The empty-view image is cleared so that an avatar from an earlier empty state does
            // not remain.
            binding!!.firstPerformerEmptyView.setImageDrawable(null)

            // getTopPerformer(0) must be non-null whenever the list is non-empty; otherwise this
            // line throws.
            val firstPerformer = viewModel.getTopPerformer(0)!!
            binding!!.firstPerformerName.text = firstPerformer.name
            binding!!.firstPerformerSkill.text = firstPerformer.skills.toString()
            binding!!.firstPerformerCoin.text = firstPerformer.coins.toString()
            binding!!.firstPerformer.loadAvatar(firstPerformer.profileUrl)

            val secondPerformer = viewModel.getTopPerformer(1)
            // A missing second performer hides the name, skill, coin and dot views and shows a
            // fixed image at half opacity.
            if (secondPerformer == null) {
                binding!!.secondPerformerName.hide()
                binding!!.secondPerformerSkill.hide()
                binding!!.secondPerformerCoin.hide()
                binding!!.dot1.hide()
                binding!!.secondPerformer.setImageResource(2131165961)
                binding!!.secondPerformer.alpha = 0.5f
            } else {
                binding!!.secondPerformerName.text = secondPerformer.name
                binding!!.secondPerformerSkill.text = secondPerformer.skills.toString()
                binding!!.secondPerformerCoin.text = secondPerformer.coins.toString()
                binding!!.secondPerformer.loadAvatar(secondPerformer.profileUrl)
                // Opacity is reset to full because the same views are reused across emissions and
                // may have been dimmed before.
                binding!!.secondPerformer.alpha = 1.0f
            }

            val thirdPerformer = viewModel.getTopPerformer(2)
            // The third slot follows the same rule as the second, using dot3.
            if (thirdPerformer == null) {
                binding!!.thirdPerformerName.hide()
                binding!!.thirdPerformerSkill.hide()
                binding!!.thirdPerformerCoin.hide()
                binding!!.dot3.hide()
                binding!!.thirdPerformer.setImageResource(2131165961)
                binding!!.thirdPerformer.alpha = 0.5f
            } else {
                binding!!.thirdPerformerName.text = thirdPerformer.name
                binding!!.thirdPerformerSkill.text = thirdPerformer.skills.toString()
                binding!!.thirdPerformerCoin.text = thirdPerformer.coins.toString()
                binding!!.thirdPerformer.loadAvatar(thirdPerformer.profileUrl)
                binding!!.thirdPerformer.alpha = 1.0f
            }

            // A mutable copy of the list is stored on the activity-scoped model.
            mainViewModel.requestList = topPerformers.toMutableList()
        }
    }

    /**
     * The duel card reuses the shared dashboard-card layout, so the quiz progress group is hidden
     * here and the image, texts and click listener are set each time.
     */
    private fun showOneOnOneCard() {
        binding!!.oneOnOneDashboardCard.root.visibility = View.VISIBLE
        binding!!.oneOnOneDashboardCard.dailyQuizProgressGroup.visibility = View.GONE
        binding!!.oneOnOneDashboardCard.cardImage.setImageResource(2131166020)
        binding!!.oneOnOneDashboardCard.cardTitle.text = getString(2131886540)
        binding!!.oneOnOneDashboardCard.cardSubTitle.text = getString(2131886539)
        binding!!.oneOnOneDashboardCard.root.setOnClickListener(HomeDuelCardClickListener(this))
        // The low-coins group is shown when coins are below the duel entry cost. For example, 40
        // coins against an entry of 50 shows it, while exactly 50 hides it.
        if (mainViewModel.appPreference.getUserCoins() < mainViewModel.appPreference.duelEntryCoins) {
            binding!!.oneOnOneDashboardCard.lowCoinsGroup.visibility = View.VISIBLE
        } else {
            binding!!.oneOnOneDashboardCard.lowCoinsGroup.visibility = View.GONE
        }
    }

    private fun showQuizCard() {
        // The quiz card uses the same layout as the duel card, with the progress group shown.
        binding!!.quizDashboardCard.root.visibility = View.VISIBLE
        binding!!.quizDashboardCard.dailyQuizProgressGroup.visibility = View.VISIBLE
        // With no profile or no tracker value, the progress bar and text keep whatever they held
        // before.
        appPreference.getProfile()?.dailyQuizProgressTracker?.let { progress ->
            val completed = progress.toInt()
            binding!!.quizDashboardCard.completedTodayProgress.progress = completed
            binding!!.quizDashboardCard.completedTodayText.text = "$completed% completed today"
        }
        binding!!.quizDashboardCard.cardImage.setImageResource(2131165950)
        binding!!.quizDashboardCard.cardTitle.text = getString(2131886277)
        binding!!.quizDashboardCard.cardSubTitle.text = getString(2131886279)
        binding!!.quizDashboardCard.root.setOnClickListener(HomeQuizCardClickListener(this))
    }

    private fun logHomeLanding() {
        val tracker = analyticsManager
        val preferences = viewModel.appPreference
        val quizStatus =
            if (preferences.preference.getBoolean(preferences.isAllQuizCompletedKey, false)) {
                CompletionStatus.COMPLETE
            } else {
                CompletionStatus.INCOMPLETE
            }
        // The visible home card decides the reported event type
        val homeEventType = when {
            // The banner card is checked first. The homeData branches hide the other card, so for
            // example a banner branch with no banners leaves both cards hidden and reports NONE.
            binding!!.bookFreeClassCard.root.visibility == View.VISIBLE ->
                TrialSource.BOOK_TRIAL
            binding!!.liveEventViewStub.root.visibility == View.VISIBLE ->
                TrialSource.LIVE_EVENT
            else -> TrialSource.NONE
        }
        val bundle = Bundle().apply {
            putString("quiz_status", quizStatus.value)
            putString("event_type", homeEventType.value)
        }
        tracker.trackEvent(AnalyticsEvent("hs_landing_shown", bundle))
    }

    override fun onDestroyView() {
        // The countdown is cancelled before the binding is cleared so that no tick reaches a null
        // binding.
        countDownTimer?.cancel()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null
        super.onDestroyView()
    }

    /**
     * The ready sheet needs a loaded profile with more than zero coins; a null profile or zero
     * coins shows the no-coins sheet.
     */
    fun showChildFragment() {
        val profile = viewModel.profile
        if (profile != null && profile.coin > 0) {
            childFragmentManager.showReady()
        } else
            childFragmentManager.showNoCoins()
    }

    override fun onStart() {
        super.onStart()
        mainViewModel.checkFeedAvailability()

        // Each start replaces timerData with a fresh start time in milliseconds, so onStop must
        // record the end time and total the session before the next onStart overwrites it.
        homeTimeTrackerLog.timerData = TimerData().apply {
            // setting startTime in ms
            startTime = System.currentTimeMillis()
        }
        // Format date as string
        val dateFormat = "dd-MM-yyyy"
        val currentDate = System.currentTimeMillis()
        // The date uses the default locale with a two-digit day, a two-digit month and a
        // four-digit year joined by hyphens.
        val formattedDate = SimpleDateFormat(dateFormat, Locale.getDefault()).format(currentDate)
        homeTimeTrackerLog.timerData.date = formattedDate
    }

    override fun onStop() {
        super.onStop()
        // The order matters: the end time is stamped first, calculateTotalTime then runs on the
        // completed data, and initializeApp runs last.
        homeTimeTrackerLog.timerData.endTime = System.currentTimeMillis()
        homeTimeTrackerLog.calculateTotalTime()
        homeTimeTrackerLog.initializeApp()
    }


    /**
     * DEFAULT_INDEX selects the first event action, and ONE_SECOND_INTERVAL is the countdown tick
     * in milliseconds.
     */
    private companion object {
        private const val DEFAULT_INDEX = 0
        private const val ONE_SECOND_INTERVAL = 1000L
    }
}
