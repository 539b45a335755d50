/*
 * Shows a user's profile with a collapsing header and three tabs: skills, courses and projects.
 * onCreateView injects dependencies, decides whether the profile belongs to the signed-in user by
 * comparing usernames, starts loading it through ProfileViewModel and binds the layout. A tab
 * choice posted to selectedTabLive flows through animateSelectedTab into the slider animation,
 * whose end callback swaps the child tab fragment. errorVisible triggers a height animation
 * through DetailsController, and an analytics event is logged once the view exists. The binding is
 * nullable and cleared in onDestroyView, so callbacks check _binding before touching views.
 */
package com.app.campk12.coding.profile.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.analytics.events.AnalyticsEvent
import app.analytics.events.HomeSectionEvent
import app.analytics.events.ProfileLandingEvent
import app.di.data.QuizViewModelFactory
import app.ui.BaseFragment
import app.ui.binding.CollapsingHeaderBinding
import app.friend.dialog.CollapseListener
import app.friend.dialog.CollapseUpdateListener
import app.friend.dialog.DetailsController
import app.friend.dialog.ExpandListener
import app.friend.dialog.ExpandUpdateListener
import app.profile.friendship.NavigationTarget
import app.profile.viewmodel.ProfileObserver
import app.profile.viewmodel.ProfileViewModel
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import app.util.hide
import app.util.show
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.profile.ui.fragment.tabs.CoursesFragment
import com.app.campk12.coding.profile.ui.fragment.tabs.ProjectFragment
import com.app.campk12.coding.profile.ui.fragment.tabs.SkillsFragment
import timber.log.Timber

open class UserDetailsBaseFragment : BaseFragment() {

    private var _binding: CollapsingHeaderBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    /**
     * Index of the tab on screen; it is the slide's start slot and changes only when the slide
     * animation ends.
     */
    private var selectedTabIndex = 0
    lateinit var factory: QuizViewModelFactory

    /**
     * start, end and stepSize are written by animateSelectedTab and read by
     * animateSelectedTabOnResume, so onResume replays the last computed slide.
     */
    private var start = 0f
    private var end = 0f
    private var stepSize = 0f

    /**
     * Built once, on first use, from the profileRoot and tabs views of the binding current at that
     * moment.
     */
    private val animationManager: DetailsController by lazy {
        val container = binding.profileRoot
        val container1 = binding.tabs
        DetailsController(container, container1)
    }

    /**
     * Example: a tab bar 900 px wide gives stepSize 300, so moving from tab 0 to tab 2 slides the
     * title from 0 to 600.
     */
    private fun animateSelectedTab(target: NavigationTarget) {
        val tabIndex = target.index
        // Each of the three tabs takes a whole-pixel third of the tab bar
        stepSize = (binding.tabs.root.measuredWidth / 3).toFloat()
        start = selectedTabIndex * stepSize
        end = tabIndex * stepSize
        animateSelectedTabOnResume(target)
    }

    /**
     * Before any tab change, start and end are both 0, so the slider stays put but the end
     * callback still sets the title and loads the fragment.
     */
    private fun animateSelectedTabOnResume(target: NavigationTarget) {
        val objectAnimator = ObjectAnimator.ofFloat(
            binding.tabs.tabSliderTitleTv,
            View.TRANSLATION_X,
            start, end)

        objectAnimator.duration = 150

        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                // The animation can finish after the view is destroyed, and binding would throw
                // then.
                if (_binding == null) return
                binding.tabs.run {
                    skills.show()
                    courses.show()
                    projects.show()
                }

                binding.tabs.tabSliderTitleTv.text = getTargetTabTitle(target.index)
                selectedTabIndex = target.index
                // Scroll content is hidden while the child fragment is replaced; the posted task
                // restores it on a later pass of the main thread's message loop.
                binding.nestedScroll.alpha = 0f

                if (_binding != null) {
                    replaceSelectedFragment(target)

                    binding.nestedScroll.post {
                        binding.nestedScroll.alpha = 1f
                    }
                }
            }

            // While sliding, the title is blanked and the three labels hidden, so only the slider
            // moves.
            override fun onAnimationStart(animator: Animator) {
                super.onAnimationStart(animator)

                binding.tabs.run {
                    tabSliderTitleTv.text = ""
                    skills.hide()
                    courses.hide()
                    projects.hide()
                }
            }
        })

        objectAnimator.start()
    }

    /**
     * Every index other than 0 and 1 falls through to the projects label.
     */
    private fun getTargetTabTitle(targetTab: Int): String {
        return when (targetTab) {
            0 -> binding.tabs.skills.text.toString()
            1 -> binding.tabs.courses.text.toString()
            else -> binding.tabs.projects.text.toString()
        }
    }

    /**
     * Must run before viewModel is first read, because factory is lateinit and the viewModels
     * delegate reads it on first access.
     */
    private fun inject() {
        (requireActivity().application as MainApplication).appComponent
            .createSyncSubcomponent().create().let {
                analyticsManager = it.appComponent.provideAnalyticsManager()
                appPreference = it.appComponent.providePreference()
                factory = it.quizViewModelFactory
            }
    }

    /**
     * Scoped to this fragment as owner and created lazily through factory.
     */
    val viewModel by viewModels<ProfileViewModel>({ this }) { factory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CollapsingHeaderBinding.inflate(inflater, container, false)
        inject()
        Timber.d("profile user base frag")
        Timber.d("userName log 00 ${arguments?.getString("userName")}")
        val userId = arguments?.getString("userId")
        // Falls back from the argument to the stored profile's name, then to an empty string.
        val userName = arguments?.getString("userName") ?: appPreference.profile?.userName ?: ""

        // With no userName argument the stored name is used, so isSelf is true; if no profile is
        // stored, "" is compared with null and isSelf is false.
        viewModel.isSelf = userName == viewModel.appPreference.profile?.userName
        Timber.d("userName log ${userName} ${viewModel.isSelf}")

        if (viewModel.isSelf == true){
            viewModel.searchUsers(viewModel.appPreference.profile?.userName ?: "")
        } else {
            // For another user, the fetched profile LiveData feeds profileState through
            // ProfileObserver, and a search for that name also runs.
            viewModel.cachedUsername = userName
            val profile: MutableLiveData<Profile> = MutableLiveData()
            val fetchedProfile = viewModel.repository.fetchProfile(userName)
            viewModel.profileState.addSource(fetchedProfile,
                ProfileObserver(fetchedProfile, viewModel))
            viewModel.searchUsers(userName)

            viewModel.currentProfile = profile
        }

        with(binding){
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }

        // Resetting to null after handling makes each selection a one-shot, so it is not replayed
        // when the view is recreated and observes again.
        viewModel.selectedTabLive.observe(viewLifecycleOwner) {
            if (it != null) {
                animateSelectedTab(it)
                viewModel.selectedTabLive.value = null
            }
        }

        // A true value animates the DetailsController height from its measured size to 0 when
        // expanded, or from 0 up when not. It is then reset to false so it acts as a one-shot
        // trigger.
        viewModel.errorVisible.observe(viewLifecycleOwner, { isVisible ->
            when (isVisible) {
                true -> {
                    animationManager.apply {
                        if (isExpanded) {
                            val valueAnimator = ValueAnimator.ofInt(measureHeight()!!, 0)
                            valueAnimator.duration = 400
                            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
                            valueAnimator.addUpdateListener(ExpandUpdateListener(animationManager))
                            valueAnimator.addListener(CollapseListener(animationManager))
                            valueAnimator.start()
                        } else {
                            val valueAnimator = ValueAnimator.ofInt(0, measureHeight()!!)
                            valueAnimator.duration = 400
                            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
                            valueAnimator.addUpdateListener(CollapseUpdateListener(animationManager))
                            valueAnimator.addListener(ExpandListener(animationManager))
                            valueAnimator.start()
                        }
                    }
                    viewModel.errorVisible.value = false
                }
                else -> Unit
            }
        })

        registerScrollListener()
        return binding.root
    }

    /**
     * Cleared first so animator and scroll callbacks that run late see null.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun registerScrollListener(){
        // The header gets 8 px of elevation once the content is scrolled and none at the top.
        binding.nestedScroll.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (_binding != null) {
                if (binding.nestedScroll.scrollY == 0) binding.profileContainer.elevation = 0.0f
                else binding.profileContainer.elevation = 8.0f
            }
        }
    }
    /**
     * A new tab fragment instance is created for every switch; commit applies the replace
     * asynchronously.
     */
    private fun replaceSelectedFragment(target: NavigationTarget) {
        val fragment = when (target) {
            NavigationTarget.SKILLS -> SkillsFragment()
            NavigationTarget.COURSES -> CoursesFragment()
            NavigationTarget.PROJECTS -> ProjectFragment()
        }

        childFragmentManager
            .beginTransaction()
            .replace(R.id.selected_tab_fragment, fragment)
            .commit()
    }
    /**
     * For the own profile, currentProfile is refreshed from the stored profile on every resume.
     * Replaying the slide then reloads the selected tab's fragment.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isSelf == true){
            viewModel.currentProfile.value = viewModel.appPreference.profile
        }
        animateSelectedTabOnResume(viewModel.selectedTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Source mapping: null gives NAV_BAR; FEED and LEADER_BOARD substrings count only on the
        // own profile; any "friend" substring gives FRIEND. Anything else goes to Enum.valueOf,
        // which needs an exact constant name and otherwise throws IllegalArgumentException.
        val sourceString = arguments?.getString("source")

        val event = AnalyticsEvent(
            if (viewModel.isSelf == true) ProfileLandingEvent.SELF.value else ProfileLandingEvent.OTHERS.value,
            Bundle().apply {
                putString(
                    "source",
                    when {
                        sourceString == null -> HomeSectionEvent.NAV_BAR.value
                        viewModel.isSelf == true && sourceString.contains("FEED") -> HomeSectionEvent.FEED.value
                        viewModel.isSelf == true && sourceString.contains("LEADER_BOARD") -> HomeSectionEvent.LEADER_BOARD.value
                        sourceString.contains("friend") -> HomeSectionEvent.FRIEND.value
                        else -> {
                            HomeSectionEvent.valueOf(sourceString).value
                        }
                    }
                )
            })
        viewModel.analyticsManager.trackEvent(event)
    }

}
