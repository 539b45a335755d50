/*
 * Shows a paged leaderboard with three period tabs and a two-way scope switch, building its view
 * model by hand from the application component and keeping the inflated view across view
 * re-creations. onCreateView assembles the dependency chain and factory before the view model is
 * first read, binds the list, and sets profileMissing so the switch observer registered in
 * onViewCreated runs once. The flags tabChanged, profileMissing, selectedProfileLive and
 * refreshing each act as one-shot events: the observer reacts to true or non-null, then resets the
 * value. Loaded pages arrive through profiles and are appended to the adapter. The companion
 * helpers clear the list and start reloads, and onStart/onStop bracket the timer.
 */
package com.app.campk12.coding.leaderboard.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.main.ui.MainActivity
import app.di.AppComponentImpl
import app.di.data.QuizViewModelFactory
import app.di.factory.LeaderTimer
import app.di.main.MainViewModel
import app.di.repository.RepositoryProvider
import app.di.store.DataStoreFactory
import app.di.sync.DataSyncerFactory
import app.di.sync.LeaderboardViewModel
import app.leaderboard.filter.LeaderBoardScope
import app.leaderboard.ui.LeaderboardAdapter
import app.leaderboard.ui.LeaderboardScrollListener
import app.leaderboard.ui.TabFadeInListener
import app.leaderboard.ui.TabSliderListener
import app.analytics.events.HomeSectionEvent
import app.net.body.ApiResult
import app.ui.BaseFragment
import app.ui.binding.LeaderBoardBinding
import androidx.lifecycle.ViewModel
import app.di.store.LeaderboardDependencies
import app.leaderboard.api.LeaderBoardApi
import javax.inject.Provider
import app.util.hideView
import base.util.view.ext.showMessage
import app.util.showView
import dagger.internal.DoubleCheck

class LeaderBoardFragment : BaseFragment() {
    /**
     * Assigned only on the first onCreateView; later calls reuse the same binding and root.
     */
    lateinit var binding: LeaderBoardBinding
    private var rootView: View? = null
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Index the tab slide animation starts from, multiplied by tabWidth; starts at DEFAULT_INDEX.
     */
    var selectedPeriod = DEFAULT_INDEX
    private var tabWidth = 0f
    /**
     * Index the scope-switch slide starts from, multiplied by switchWidth; starts at
     * DEFAULT_INDEX.
     */
    var selectedSection = DEFAULT_INDEX
    private var switchWidth = 0f
    private lateinit var factory:QuizViewModelFactory
    private lateinit var leaderTimeTrackerLog: LeaderTimer

    /**
     * The factory is lateinit, so this delegate must not be read before factory is assigned in
     * onCreateView; setListModel is the first read and comes after that assignment.
     */
    val leaderBoardViewModel: LeaderboardViewModel by viewModels {
        factory
    }
    /**
     * Lazy, and it reads leaderBoardViewModel, so it too is only safe after the factory exists.
     */
    val adapter by lazy { LeaderboardAdapter(leaderBoardViewModel) }
    /**
     * The cast requires the RecyclerView to already have a LinearLayoutManager when this is first
     * read.
     */
    val layoutManager by lazy { binding.recyclerView.layoutManager as LinearLayoutManager }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (activity as MainActivity).hideBottomNav()
        // A non-null rootView means the view was built before; the else branch detaches it from
        // its old parent so it can be returned and attached again.
        if (rootView == null) {
            binding = LeaderBoardBinding.inflate(
                inflater, container, false
            ).apply {
                rootView = root
                val appComponent =
                    (requireActivity().application as MainApplication).appComponent as AppComponentImpl
                // DoubleCheck.provider memoizes, so each wrapped provider hands out one shared
                // instance.
                val daoModule = DoubleCheck.provider(RepositoryProvider.InstanceHolder.INSTANCE as Provider<LeaderBoardApi>)
                val dataStoreFactory = DoubleCheck.provider(DataStoreFactory(appComponent.contextProvider, daoModule) as Provider<LeaderboardDependencies>)
                val dataSyncerFactory =  DataSyncerFactory(dataStoreFactory,appComponent.userRepositoryProvider)

                analyticsManager = appComponent.userRepositoryProvider.get()
                appPreference = appComponent.preferencesProvider.get()
                // Maps the LeaderboardViewModel class to its provider; the viewModels delegate
                // asks this factory for the instance.
                factory = QuizViewModelFactory(
                    mapOf(
                        LeaderboardViewModel::class.java to dataSyncerFactory) as Map<Class<out ViewModel>, Provider<ViewModel>>)
                // the injected tracker is replaced by a fresh one
                leaderTimeTrackerLog = appComponent.settingsRepositoryProvider.get()
                leaderTimeTrackerLog = LeaderTimer(appPreference, analyticsManager).apply {
                    calculateTotalTime()
                }
                // Lets the binding observe LiveData for as long as the current view lives.
                lifecycleOwner = viewLifecycleOwner
                setListModel(leaderBoardViewModel)
                recyclerView.adapter = adapter
                recyclerView.addOnScrollListener(LeaderboardScrollListener(this@LeaderBoardFragment))

                // The loading indicator is hidden again by the profiles observer on success or
                // failure.
                mainViewModel.showLoading()
                // Observers are attached later in onViewCreated; LiveData delivers this latest
                // true value then, so the switch observer clears the list and positions the switch
                // once.
                leaderBoardViewModel.profileMissing.value = true
                leaderBoardViewModel.trackTabShown()
            }
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
            // viewLifecycleOwner is new for each view creation, so the reused binding must be
            // pointed at it again.
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** A period tab or the friends/global switch settled: the boards reload for it. */
    fun onTabChanged() = refreshBoards(this)

    /**
     * startTimer here and triggerTimerEvent in onStop form one pair for each visible interval.
     */
    override fun onStart() {
        super.onStart()
        mainViewModel.checkFeedAvailability()
        leaderTimeTrackerLog.startTimer()
    }

    override fun onStop() {
        super.onStop()
        leaderTimeTrackerLog.triggerTimerEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the avatar leaves the screen by navigating up.
        binding.avatarView.setOnClickListener { findNavController().navigateUp() }
        // Only when isClickAllowed returns true: the scope flips between GLOBAL and FRIENDS,
        // paging restarts at 0, and profileMissing = true sends the change through the switch
        // observer below.
        binding.headerInclude.root.setOnClickListener {
            with(leaderBoardViewModel) {
                if (isClickAllowed()) {
                    page = 0
                    selectedProfile = null
                    section =
                        if (section == LeaderBoardScope.GLOBAL) LeaderBoardScope.FRIENDS else LeaderBoardScope.GLOBAL
                    emptyState.value = false
                    profileMissing.value = true
                    trackTabShown()
                }
            }
        }

        leaderBoardViewModel.tabChanged.observe(viewLifecycleOwner) {
            if (it) {
                resetProfiles(this)
                val slideTo = leaderBoardViewModel.tab.ordinal
                // Integer division before the float conversion: a 901 px background gives 300, so
                // moving from period 0 to tab ordinal 2 slides containerLayout from 0 to 600 px.
                tabWidth = (binding.tabBackground.measuredWidth / 3).toFloat()
                val slideToPixel = tabWidth * selectedPeriod
                val transAnim =
                    ObjectAnimator.ofFloat(
                        binding.containerLayout,
                        View.TRANSLATION_X, slideToPixel, tabWidth * slideTo
                    )
                transAnim.duration = 200
                transAnim.addListener(TabSliderListener(this, slideTo))
                transAnim.start()
                // Reset so the event isn't handled again when the observer is re-attached.
                leaderBoardViewModel.tabChanged.value = false
            }
        }

        leaderBoardViewModel.profileMissing.observe(viewLifecycleOwner) {
            if (it) {
                resetProfiles(this@LeaderBoardFragment)
                val slideTo = leaderBoardViewModel.section.ordinal
                // Half the header width minus 12: a 624 px topLayout gives 300, so a section
                // ordinal of 1 ends the slide at 300 px.
                switchWidth = ((binding.headerInclude.topLayout.measuredWidth / 2) - 12).toFloat()
                val slideToPixel = switchWidth * selectedSection
                val transAnim = ObjectAnimator.ofFloat(
                    binding.headerInclude.buttonRow,
                    View.TRANSLATION_X,
                    slideToPixel,
                    switchWidth * slideTo
                )
                transAnim.duration = 200
                transAnim.addListener(TabFadeInListener(this,slideTo))
                transAnim.start()
                leaderBoardViewModel.profileMissing.value = false
            }
        }

        leaderBoardViewModel.selectedProfileLive.observe(viewLifecycleOwner) { profile ->
            profile?.also {
                val bundle = Bundle().apply {
                    putString("userId", profile.id)
                    putString("userName", profile.userName)
                    // Tab ordinals 0, 1 and any other map to the daily, weekly and all-time source
                    // names sent with the profile.
                    val leaderBoardType = when (leaderBoardViewModel.tab.ordinal) {
                        0 -> HomeSectionEvent.LEADER_BOARD_DAILY
                        1 -> HomeSectionEvent.LEADER_BOARD_WEEKLY
                        else -> HomeSectionEvent.LEADER_BOARD_ALL_TIME
                    }
                    putString("source", leaderBoardType.name)
                }
                // If no stored user profile exists, the safe call yields null, so a non-null id
                // opens otherProfileFragment.
                if (profile.id == appPreference.getUserProfile()?.userId)
                    findNavController().navigate(R.id.selfProfileFragment, bundle)
                else findNavController().navigate(R.id.otherProfileFragment, bundle)
                // Clearing the value keeps the navigation from replaying when the view is observed
                // again.
                leaderBoardViewModel.selectedProfileLive.value = null
            }
        }

        leaderBoardViewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                // The flag is cleared right after so returning to this screen doesn't navigate
                // again.
                findNavController().navigate(R.id.swipeRefreshFragment)
                leaderBoardViewModel.refreshing.value = false
            }
        }

        leaderBoardViewModel.profiles.observe(viewLifecycleOwner) {
            if (it == null) return@observe // the cleared value below comes back here; handling it would post it again without end
            when (it) {
                is ApiResult.Failure<*> -> {
                    mainViewModel.hideLoading()
                    binding.emptyInclude.root.hideView()
                    binding.footerInclude.root.hideView()
                    // The context check avoids showing the dialog when the fragment is no longer
                    // attached.
                    context?.let { c -> showMessage(c, it.message, "OK") }
                }
                is ApiResult.Success<*> -> {
                    mainViewModel.hideLoading()
                    val leaderBoard = it.value
                    // A non-empty page is appended rather than replacing the list; an empty page
                    // while items are already shown leaves the screen unchanged.
                    if (!leaderBoard?.leaderBoardList.isNullOrEmpty()) {
                        leaderBoard?.leaderBoardList?.also { list ->
                            adapter.items.addAll(list)
                            // Start index is the old size: 20 items plus a page of 10 gives size
                            // 30, inserting at 20 for 10 rows.
                            adapter.notifyItemRangeInserted(adapter.items.size - list.size, list.size)
                        }
                        leaderBoardViewModel.selectedProfile?.also { selected ->
                            if (leaderBoardViewModel.getSelectedRank() > layoutManager.findLastVisibleItemPosition())
                                binding.itemInclude.root.showView()
                            binding.setViewModel(selected)
                        }
                        binding.emptyInclude.root.hideView()
                        binding.footerInclude.root.hideView()
                        binding.toolbarInclude.root.hideView()
                    } else if (adapter.itemCount == 0) {
                        when (leaderBoardViewModel.tab.ordinal) {
                            0 -> {
                                binding.emptyInclude.root.showView()
                                binding.footerInclude.root.hideView()
                                binding.toolbarInclude.root.hideView()
                            }
                            1 -> {
                                binding.emptyInclude.root.hideView()
                                binding.footerInclude.root.showView()
                                binding.toolbarInclude.root.hideView()
                            }
                            2 -> {
                                binding.emptyInclude.root.hideView()
                                binding.footerInclude.root.hideView()
                                binding.toolbarInclude.root.showView()
                            }
                        }
                    }
                }
                else -> Unit
            }
            // Cleared once handled, so a re-attached observer doesn't handle it twice.
            leaderBoardViewModel.profiles.postValue(null)
        }
    }


    /**
     * The suppression covers the full-list notifyDataSetChanged in resetProfiles.
     */
    @SuppressLint("NotifyDataSetChanged")
    companion object {
        /**
         * Used before every slide animation, so a tab or scope change starts from an empty list
         * with the pinned row hidden.
         */
        private fun resetProfiles(fragment: LeaderBoardFragment) {
            fragment.adapter.items.clear()
            fragment.adapter.notifyDataSetChanged()
            fragment.binding.itemInclude.root.hideView()
        }

        /**
         * Hides all three empty-state views and shows loading; the results come back through the
         * profiles observer.
         */
        fun refreshBoards(fragment: LeaderBoardFragment) {
            fragment.mainViewModel.showLoading()
            fragment.binding.emptyInclude.root.hideView()
            fragment.binding.footerInclude.root.hideView()
            fragment.binding.toolbarInclude.root.hideView()
            fragment.leaderBoardViewModel.apply {
                // the current item count is read before reloading
                fragment.adapter.itemCount
                loadProfiles()
            }
        }
        const val DEFAULT_INDEX = 0
    }

}
