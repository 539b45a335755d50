/*
 * Shows the one-on-one duel lobby: the user's coins, a horizontal paged strip of friends to
 * challenge, and recent games, which stay locked until enough duels are played. onCreateView pulls
 * its dependencies from a quiz subcomponent, builds the binding through bindViewState, and wires
 * LiveData flags on the view model to a single LiveDataObserver class that acts on each flag by
 * index. Buttons set those flags, and the observers navigate, open sheets or start
 * ChallengeActivity. Launched actions reset their flag so a replayed value does not repeat them.
 * onStart and onStop bracket a visit with a timer whose data is stored in preferences.
 */
package com.app.campk12.coding.home.ui.one_on_one

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.ChallengeActivity
import com.app.campk12.coding.main.ui.MainActivity
import app.analytics.events.AnalyticsEvent
import app.analytics.events.DuelInitEvent
import app.di.factory.DuelsRecentGameTimer
import app.di.factory.TimerData
import app.di.data.QuizViewModelFactory
import app.ui.BaseFragment
import app.prefs.live.UserCoinsPreference
import app.invite.adapter.LoadingStateAdapter as LoadStateAdapter
import app.ui.binding.ChallengeFriendBinding
import app.duel.ui.DuelFriendAdapter
import game.enums.ChallengeTab
import app.di.session.CoinObserver
import app.di.session.FriendListObserver
import app.di.session.FriendPlayClick
import app.di.session.OneOnOneReadyChallengeViewModel
import app.di.session.RecentChallengeAdapter
import app.di.session.RulesFragment
import app.di.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.OneOnOneActionListener
import androidx.fragment.app.FragmentManager
import app.camp.dao.InEvsaVoDao
import app.model.Challenges
import ext.android.view.util.showBookFreeClass
import ext.android.view.util.showGradeSelection

class OneOnOneReadyChallengeFragment : BaseFragment() {

    var binding: ChallengeFriendBinding? = null
    val viewModel by viewModels<OneOnOneReadyChallengeViewModel> { factory }
    private val sharedViewModel: MainViewModel by activityViewModels()
    private var isMaxLevel = false
    lateinit var duelFriendAdapter: DuelFriendAdapter
    private lateinit var factory: QuizViewModelFactory
    private lateinit var dualRecentGameTimeTrackerLog: DuelsRecentGameTimer

    companion object{
        const val defaultIndex: Int = 0
        // The friend strip's retry actions (ReadyChallengeRefreshAction) read the adapter through this.
        @JvmStatic fun getDuelFriendAdapter(fragment: OneOnOneReadyChallengeFragment) = fragment.duelFriendAdapter
    }
    /**
     * Handles the return from ChallengeActivity, which LiveDataObserver case 2 starts with request
     * code 12. The view is rebound and the profile refreshed. Result code 10 leads to the points
     * table, the same as the low-coin path in case 3.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 12) {
            bindViewState()
            viewModel.refreshProfile()
            if (resultCode == 10) {
                findNavController().navigate(R.id.action_oneOnOneReadyChallengeFragment_to_pointsTableFragment)
                // Clearing errorData keeps the case 3 observer from navigating a second time.
                viewModel.errorData.value = false
                analyticsManager.log(AnalyticsEvent("duel_init_low_coins_quiz_tap", null))
            }
        }
    }

    /**
     * Called from onCreateView and again from onActivityResult. Each call builds a fresh
     * DuelFriendAdapter and starts new collectors on the view lifecycle. It reads appPreference,
     * so it must run after onCreateView has assigned it.
     */
    fun bindViewState() {
        binding!!.apply {
            user = viewModel
            isShowBadge = isMaxLevel
            val profile = appPreference.profile
            isShowProgress = profile?.showBookTrail
            viewState = appPreference.productConfig
            bottomSheetFriendList.rvDuelFriend.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                duelFriendAdapter = DuelFriendAdapter(viewModel, FriendPlayClick(this@OneOnOneReadyChallengeFragment))
                setHasFixedSize(true)
                // The load-state header and footer both call retry on the same adapter, so a
                // failed page can be reloaded from either end of the strip.
                adapter = duelFriendAdapter.withLoadStateHeaderAndFooter(
                    LoadStateAdapter { duelFriendAdapter.retry() },
                    LoadStateAdapter { duelFriendAdapter.retry() })
            }
            // The pager's friends (the mediator fills Room from the backend) go into this adapter.
            duelFriendAdapter.let { friends -> viewLifecycleOwner.lifecycleScope.launch { viewModel.pagingData.collect { friends.submitData(it) } } }

            // The collection suspends while the view is below STARTED.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // distinctUntilChangedBy on refresh ignores append and prepend changes. The strip
                // is shown only once a refresh has finished, and hidden while it is loading or has
                // failed.
                duelFriendAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .collect {
                        binding?.bottomSheetFriendList?.rvDuelFriend?.isVisible = (it.refresh is LoadState.NotLoading)
                    }
            }

            // Observes the friends table for the life of the view and passes each list to
            // FriendListObserver.
            viewModel.homeRepository.inEvsaVoDao.getFriendList()
                .observe(viewLifecycleOwner, FriendListObserver(this@OneOnOneReadyChallengeFragment))

            // Opens the duel screen as a friend challenge that joins rather than creates, and tags
            // the flow with the TO_FRIEND key.
            bottomSheetFriendList.playWithBtn.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt(DuelConstants.CHALLENGE_CLICK_SOURCE_KEY, DuelConstants.FRIEND_CLICK_SOURCE)
                bundle.putBoolean(DuelConstants.IS_CREATE_CHALLENGE_KEY, false)
                bundle.putString(DuelConstants.FROM, DuelFlow.TO_FRIEND.key)
                findNavController().navigate(R.id.action_oneOnOneReadyChallengeFragment_to_mainDuelsFragment, bundle)
                analyticsManager.log(AnalyticsEvent(DuelInitEvent.DUEL_INIT_START_PLAY_WITH_TAP.value, null))
            }

            // "See all" opens every friend in DuelFriendSeeAllSheet.
            bottomSheetFriendList.tvProfileFriendSeeAll.setOnClickListener(OneOnOneActionListener(1, this@OneOnOneReadyChallengeFragment))

            // Same destination as the play-with button, but with the code click source and no FROM
            // entry.
            bottomSheetFriendList.challengeWithCode.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt(DuelConstants.CHALLENGE_CLICK_SOURCE_KEY, DuelConstants.CODE_CLICK_SOURCE)
                bundle.putBoolean(DuelConstants.IS_CREATE_CHALLENGE_KEY, false)
                findNavController().navigate(R.id.action_oneOnOneReadyChallengeFragment_to_mainDuelsFragment, bundle)
                analyticsManager.log(AnalyticsEvent(DuelInitEvent.DUEL_INIT_START_PLAY_ENTER_CODE_TAP.value, null))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as MainActivity).hideBottomNav()
        // Dependencies are assigned before bindViewState runs. The factory must be set before the
        // lazy viewModel is first read, and bindViewState reads appPreference.
        binding = ChallengeFriendBinding.inflate(inflater, container, false)

        val component =
            (requireActivity().application as MainApplication).appComponent.createQuizSubcomponent()
                .create()
        analyticsManager = component.getAnalyticsManager()
        appPreference = component.getUserRepository()
        factory = component.getViewModelFactory()
        dualRecentGameTimeTrackerLog = component.appComponent.syncRepositoryProvider.get()

        // Watches the stored "userCoins" preference for the life of the view and reports each
        // change to CoinObserver.
        UserCoinsPreference(
            appPreference,
            appPreference.preferences, "userCoins"
        ).observe(viewLifecycleOwner, CoinObserver(this))

        // Replaces the timer fetched from the provider above. The instance built here, from
        // appPreference and analyticsManager, is the one onStart and onStop use.
        dualRecentGameTimeTrackerLog = DuelsRecentGameTimer(appPreference, analyticsManager)
        dualRecentGameTimeTrackerLog.calculateTotalTime()

        val userCount = appPreference.profile?.dailyQuizProgressTracker
        // isMaxLevel is true only when dailyQuizProgressTracker is exactly 100. A missing profile
        // yields null and so false.
        isMaxLevel = userCount == 100

        binding!!.lifecycleOwner = viewLifecycleOwner

        bindViewState()
        binding!!.apply {
            bottomBar.backArrow.setOnClickListener { requireActivity().onBackPressed() }
            // The rules container sets errorData, which LiveDataObserver case 3 handles. The share
            // button sets dialogEvent, which case 4 handles.
            bottomBar.rulesContainer.setOnClickListener { viewModel.errorData.value = true }
            bottomBar.shareWithFriendBtn.setOnClickListener { viewModel.dialogEvent.value = true }
        }
        // The recent-game load starts only when no profile data is cached yet. It runs in the view
        // model's scope on IO, so it is not cancelled with this view. isEmpty stays true until the
        // profileData observer below clears it.
        if (viewModel.profileData.value == null) {
            viewModel.isEmpty.value = true
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.recentGameListLoader()
            }
        }

        // Falls back to an empty user name when there is no profile.
        viewModel.getClaimedBoosters(appPreference.profile?.userName ?: "")
        viewModel.profileData.observe(viewLifecycleOwner, Observer {
            binding!!.apply {
                setTitle(viewModel.appPreference.userCoins.toString())
                // userHasLowCoins is true while the user's coins are below the duel entry coins.
                viewModel.userHasLowCoins.value =
                    viewModel.appPreference.userCoins < viewModel.appPreference.duelEntryCoins
                // The empty state follows the low-coin flag just computed above.
                setShowEmpty(viewModel.userHasLowCoins.value)
                var gameHistoryType:String
                // Only a response with a non-null result list sets the recent-games lock state and
                // logs the screen-shown event.
                if (null != it && null != it.body && null != it.body?.result) {
                    // Elvis binds tighter than >=, so this compares (result size or 0) with
                    // (unlockHistory or 0). For example, 5 results against an unlock count of 3
                    // gives true, and the section is unlocked.
                    val isFirePlay =
                        it.body?.result?.size ?: 0 >= sharedViewModel.profileLiveData.value?.result?.challenges?.unlockHistory ?: 0
                    if (!isFirePlay) {
                        gameHistoryType = "empty"
                        // The remaining duels needed. For example, 2 results against an unlock
                        // count of 5 gives 3, which renders "Play 3 duels to unlock this section"
                        // with the count in bold. A value of 1 uses the singular form.
                        val unlockGame =
                            (sharedViewModel.profileLiveData.value?.result?.challenges?.unlockHistory!! -
                                    it.body?.result?.size!!)
                        val playString =
                            if (unlockGame == 1) "Play <b>$unlockGame duel</b> to unlock this section" else "Play <b>$unlockGame duels</b> to unlock this section"
                        recentGameSubText.text = Html.fromHtml(playString)
                        viewModel.isVisible.value = true
                    } else {
                        gameHistoryType = "filled"
                        viewModel.isVisible.value = false
                    }
                    analyticsManager.log(
                        AnalyticsEvent(
                            "duel_init_screen_shown", bundleOf(
                                "low_coins" to viewModel.userHasLowCoins.value!!,
                                "game_history_type" to gameHistoryType
                            )
                        )
                    )
                }

                // The spinner shown by isEmpty is cleared on every emission, including one without
                // a result.
                viewModel.isEmpty.value = false
                recentGameRecyclerView.apply {
                    layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)


                    adapter = RecentChallengeAdapter(viewModel)
                }
                // Low coins show the star icon; otherwise the coin icon is shown.
                setIcon(if (viewModel.userHasLowCoins.value!!)
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_star)
                else
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_coin_icon))
            }
        })
        // The index selects the action: 0 for isProcessing, 1 for isRefreshing, 2 for isEnabled, 3
        // for errorData and 4 for dialogEvent.
        viewModel.isRefreshing.observe(viewLifecycleOwner, LiveDataObserver(1, this))
        viewModel.isEnabled.observe(viewLifecycleOwner, LiveDataObserver(2, this))
        viewModel.errorData.observe(viewLifecycleOwner, LiveDataObserver(3, this))
        viewModel.dialogEvent.observe(viewLifecycleOwner, LiveDataObserver(4, this))
        // A tapped recent game arrives here. Its id and win state go to the new-game screen, and a
        // tie counts as a win for the skeleton flag.
        viewModel.recentChallenges.observe(viewLifecycleOwner, Observer {
            it?.let {
                val bundle = Bundle()
                bundle.putSerializable("score_board_screen", ChallengeTab.RECENT_GAME)
                bundle.putString("challenge_id", it.id)
                if (it.hasWon || it.gameTied) {
                    bundle.putBoolean("show_skeleton_win", true)
                } else {
                    bundle.putBoolean("show_skeleton_win", false)
                }
                findNavController().navigate(
                    R.id.action_oneOnOneReadyChallengeFragment_to_newGameFragment,
                    bundle
                )
                // LiveData replays its last value to a new observer. Without this reset, coming
                // back to this screen would navigate into the same game again.
                viewModel.recentChallenges.value = null
            }
        }
        )
        viewModel.isProcessing.observe(viewLifecycleOwner, LiveDataObserver(0, this))
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {

        super.onStart()
        // Each start gets a new TimerData holding the start time and the day as dd-MM-yyyy. onStop
        // closes the same object, so the timer must exist before the first onStart, which
        // onCreateView ensures.
        dualRecentGameTimeTrackerLog.timerData = TimerData()
        dualRecentGameTimeTrackerLog.timerData.startTime = System.currentTimeMillis()
        dualRecentGameTimeTrackerLog.timerData.date =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(System.currentTimeMillis())
    }

    override fun onStop() {
        super.onStop()
        dualRecentGameTimeTrackerLog.timerData.endTime = System.currentTimeMillis()
        // The finished session is saved in preferences before calculateTotalTime runs, which is
        // also called once from onCreateView.
        dualRecentGameTimeTrackerLog.appPreference.duelsRecentGameTimerStart = dualRecentGameTimeTrackerLog.timerData
        dualRecentGameTimeTrackerLog.calculateTotalTime()
    }

    // index selects which of the view model's flags this observer reacts to
    class LiveDataObserver<T>(private val index: Int, private val getInstance: OneOnOneReadyChallengeFragment) :
        Observer<T> {
        /**
         * Every Boolean branch acts only on true, so the resets to false below do not trigger
         * anything.
         */
        override fun onChanged(t: T) {
            when (index) {
                0 -> {
                    if (t as Boolean) {
                        // The rules sheet opens only when the shared profile carries a rules list,
                        // and it receives that list as a string array list.
                        val rules =
                            getInstance.sharedViewModel.profileLiveData.value?.result?.challenges?.rules
                        if (null != rules) {
                            val bundle = Bundle()
                            bundle.putStringArrayList(
                                "rules_list",
                                rules as java.util.ArrayList<String>
                            )
                            val bottomSheet = RulesFragment()
                            bottomSheet.arguments = bundle
                            bottomSheet.show(
                                getInstance.childFragmentManager,
                                "RulesBottomSheet"
                            )
                            // The flag is reset after showing the sheet so a replay does not open
                            // it again. When no rules are present it stays true.
                            getInstance.viewModel.isProcessing.value = false
                        }
                    }
                }
                1 -> {
                    if (t as Boolean) {
                        getInstance.requireActivity().onBackPressed()
                        getInstance.analyticsManager.log(AnalyticsEvent("duel_init_screen_back_tap", null))
                    }
                }

                2 -> {
                    if (t as Boolean) {
                        // Starts ChallengeActivity with request code 12, which onActivityResult
                        // waits for. isEnabled is reset so recreating the view does not launch it
                        // twice.
                        val intent = Intent(getInstance.context, ChallengeActivity::class.java)
                        getInstance.startActivityForResult(
                            intent,
                            12
                        )
                        getInstance.viewModel.isEnabled.value = false
                        getInstance.analyticsManager.log(AnalyticsEvent(DuelInitEvent.DUEL_INIT_START_PLAY_RANDOM_TAP.value, null))
                    }
                }
                3 -> {
                    // Unlike the other branches, this compares with true, so a null value is
                    // simply ignored.
                    if (t == true) {
                        // At max level the rules tap leaves the screen. Otherwise it opens the
                        // points table and clears the flag, as onActivityResult does for result
                        // code 10.
                        if (getInstance.isMaxLevel) {
                            getInstance.requireActivity().onBackPressed()
                            getInstance.analyticsManager.log(AnalyticsEvent("duel_init_screen_home_tap", null))
                        } else {
                            getInstance.findNavController().navigate(R.id.action_oneOnOneReadyChallengeFragment_to_pointsTableFragment)
                            getInstance.viewModel.errorData.value = false
                            getInstance.analyticsManager.log(AnalyticsEvent("duel_init_low_coins_quiz_tap", null))
                        }
                    }
                }

                4 -> {
                    if (t as Boolean) {
                        val profile = getInstance.viewModel.appPreference.profile
                        // A missing profile or a grade of zero or below opens grade selection
                        // first. Otherwise the booking sheet from openDuelRules opens.
                        if (profile == null || profile.grade <= 0) {
                            openDuelGrade(getInstance.childFragmentManager)
                        } else {
                            (openDuelRules((getInstance.childFragmentManager)))
                        }
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }
}

// The lobby reads these under other names: the friends table's live list, the profile config's
// unlock count, and the free-class booking sheets (grade step first when the grade is unknown).
private fun InEvsaVoDao.getFriendList() = observeAll()
/**
 * Feeds the unlock count used by the isFirePlay check and the remaining-duels message in
 * onCreateView.
 */
private val Challenges.unlockHistory: Int get() = unlock_history
private fun openDuelGrade(manager: FragmentManager) = manager.showGradeSelection()
private fun openDuelRules(manager: FragmentManager) = manager.showBookFreeClass()
