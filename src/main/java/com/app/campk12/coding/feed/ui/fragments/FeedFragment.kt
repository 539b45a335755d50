/*
 * Shows the home feed as a paged card list, grown by an infinite-scroll listener. onCreateView
 * must create the lesson subcomponent and set the factory before the adapter reads feedViewModel.
 * onViewCreated then turns the view model's LiveData events into page loads, project-detail
 * sheets, like requests, navigation to a profile, dialogs, certificate screens, toasts and
 * analytics events. onStart and onStop bracket both the new-posts check job and the feed's
 * on-screen timer.
 */
package com.app.campk12.coding.feed.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.AnalyticsEvent
import app.di.AppComponentImpl
import app.di.factory.TimerData
import app.di.main.MainViewModel
import app.di.ui.state.FeedViewModel
import app.feed.kind.FeedKind
import app.main.tab.MainTab
import app.net.body.ApiResult
import app.feed.ProjectLike
import app.network.model.ProjectLikeRequest
import app.profile.friends.actions.image.ProjectDetailsFragment
import app.ui.BaseFragment
import app.ui.binding.PhotoListBinding
import app.util.hide
import app.util.show
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.profile.ui.activities.CertificateActivity
import feed.media.ui.CheckForNewFeedJob
import feed.media.ui.CourseInfoDialog
import feed.media.ui.FeedLikeCallback
import feed.media.ui.InfiniteScrollListener
import feed.media.ui.LikeStateObserver
import feed.ui.adapters.FeedAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The bottom navigation's feed: pages of cards loaded as the list is scrolled, a "new posts" prompt
 * from the 120 s check, and the cards' clicks (project details, likes, profiles, course info,
 * certificates).
 */
class FeedFragment : BaseFragment() {

    var binding: PhotoListBinding? = null
    /**
     * Set in onCreateView. feedViewModel's delegate reads it on first access, so touching the view
     * model earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var factory: ViewModelProvider.Factory
    val feedViewModel: FeedViewModel by viewModels { factory }
    val mainViewModel: MainViewModel by activityViewModels()
    lateinit var feedAdapter: FeedAdapter
    /**
     * Lazy, so requireContext runs only once the fragment is attached. The same manager is reused
     * when the view is recreated.
     */
    val layoutManagerDelegate = lazy { LinearLayoutManager(requireContext()) }
    /**
     * Started in onStart and cancelled in onStop, so the check runs only while the feed is
     * visible.
     */
    private var newFeedJob: Job? = null
    // The feed's time on screen, started and stopped as the home screen does its HomeTimer.
    private val feedTimer by lazy { ((requireActivity().application as MainApplication).appComponent as AppComponentImpl).notificationRepositoryProvider.get() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The subcomponent supplies analytics, preferences and the factory. The adapter is created
        // right after, because it reads feedViewModel.
        binding = DataBindingUtil.inflate(inflater, R.layout.feed_fragment, container, false)
        (requireActivity().application as MainApplication).appComponent.createLessonSubcomponent()
            .create()
            .also {
                analyticsManager = it.analyticsManager()
                appPreference = it.preferenceManager()
                factory = it.viewModelFactory()
            }
        feedAdapter = FeedAdapter(this, feedViewModel, this, appPreference)
        with(binding!!) {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(feedViewModel)
            grid.layoutManager = layoutManagerDelegate.value
            grid.adapter = feedAdapter
            // Passes this fragment so the listener can ask for the next page as the end of the
            // list nears.
            grid.addOnScrollListener(InfiniteScrollListener(this@FeedFragment))
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every result, success or not, stops the refresh spinner. Success passes true when
        // pageNumber is at most 1, so page 1 gives true and page 3 gives false. A null page
        // becomes an empty list.
        feedViewModel.feedListResult.observe(viewLifecycleOwner) { result ->
            feedViewModel.refreshing.value = false
            when (result) {
                is ApiResult.Success -> feedAdapter.addFeeds(result.value.orEmpty(), feedViewModel.pageNumber <= 1)
                else -> showToast(result.message)
            }
        }
        feedViewModel.actionResult.observe(viewLifecycleOwner) { showToast(it.message) }
        feedViewModel.message.observe(viewLifecycleOwner) { showToast(it) }
        // The "new posts" prompt; tapping it refreshes the list (the binding's title click).
        feedViewModel.newFeedFlag.observe(viewLifecycleOwner) { available ->
            binding?.title?.apply { setText(R.string.feed_new_posts) }?.let { if (available == true) it.show() else it.hide() }
        }
        // Clicks on positions with no feed, or with a feed that has no project slug, are ignored.
        // isCurrentUser tells the sheet whether the project belongs to this user.
        feedViewModel.itemClicks.observe(viewLifecycleOwner) { position ->
            val feed = feedAdapter.getFeed(position) ?: return@observe
            val slug = feed.project?.projectUrlSlug ?: return@observe
            ProjectDetailsFragment.newInstance(
                MainTab.FEED.name, slug, feedViewModel.isCurrentUser(feed.user?.id),
                FeedLikeCallback(this, feed, position)
            ).show(requireActivity().supportFragmentManager, "projectDetails")
        }
        // Sends the opposite of the current like state, so a liked project gets an unlike request.
        // The holder cast is nullable because a row scrolled off screen has no holder.
        feedViewModel.likeClicks.observe(viewLifecycleOwner) { position ->
            val feed = feedAdapter.getFeed(position) ?: return@observe
            val project = feed.project ?: return@observe
            val liveData = feedViewModel.repository.likeProject(ProjectLikeRequest(project.id, !project.isLiked))
            val holder = binding?.grid?.findViewHolderForAdapterPosition(position) as FeedAdapter.FeedViewHolder?
            liveData.observe(viewLifecycleOwner, LikeStateObserver<ApiResult<ProjectLike>>(null, holder, liveData, this, position, feed))
        }
        // Clearing before navigating matters because LiveData redelivers its last value when this
        // view is observed again.
        feedViewModel.feedDetail.observe(viewLifecycleOwner) { feed ->
            val user = feed?.user ?: return@observe
            // Cleared, so the feed's next view doesn't open the profile again.
            feedViewModel.feedDetail.value = null
            findNavController().navigate(R.id.feedUserProfileFragment, Bundle().apply {
                putString("form_screen", FeedKind.OTHER.value)
                putString("userId", user.id)
                putString("userName", user.userName)
            })
        }
        feedViewModel.pendingFeed.observe(viewLifecycleOwner) { feed ->
            val course = feed?.course ?: return@observe
            CourseInfoDialog().apply {
                arguments = Bundle().apply {
                    putString("name", course.name)
                    putString("topic", course.courseTopic)
                    putString("description", course.courseDescription)
                    putString("imageUrl", course.courseImage)
                    putString("topicIconUrl", course.courseTopicIconUrl)
                }
            }.show(childFragmentManager, "courseInfo")
        }
        // A course without a certificate URL opens nothing.
        feedViewModel.lastFeed.observe(viewLifecycleOwner) { feed ->
            val course = feed?.course ?: return@observe
            if (course.certificateUrl.isNullOrEmpty()) return@observe
            startActivity(Intent(requireContext(), CertificateActivity::class.java)
                .putExtra("courseName", course.name)
                .putExtra("certificateUrl", course.certificateUrl))
        }
        // Both events carry the card type as param, and that param is null when the type is null.
        feedViewModel.eventFeeds.observe(viewLifecycleOwner) { trackLike("feed_like", it) }
        feedViewModel.basicFeeds.observe(viewLifecycleOwner) { trackLike("feed_unlike", it) }
        feedViewModel.cacheCleared.observe(viewLifecycleOwner) {
            analyticsManager.trackEvent(AnalyticsEvent("feed_event_cta", null))
        }
        // Only loads when no page has been fetched yet. The view model outlives the view, so a
        // recreated view keeps the pages it already has.
        if (feedViewModel.pageNumber == 0) feedViewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        newFeedJob = lifecycleScope.launch { CheckForNewFeedJob(this@FeedFragment).run() }
        // Each start makes a new TimerData stamped with now and its day formatted as dd-MM-yyyy in
        // the device locale.
        feedTimer.timerData = TimerData(startTime = System.currentTimeMillis()).apply { date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(startTime) }
    }

    /**
     * The end time is stamped before calculateTotalTime runs, and the new-posts job is cancelled
     * before the fragment stops.
     */
    override fun onStop() {
        feedTimer.timerData.endTime = System.currentTimeMillis()
        feedTimer.calculateTotalTime()
        newFeedJob?.cancel()
        super.onStop()
    }

    override fun onDestroyView() {
        // A LayoutManager can belong to only one RecyclerView, and the lazy manager outlives this
        // view. Detaching it here lets the next view's grid take it.
        binding?.grid?.layoutManager = null
        binding = null
        super.onDestroyView()
    }

    private fun trackLike(name: String, type: FeedViewModel.FeedCardType?) {
        analyticsManager.trackEvent(AnalyticsEvent(name, Bundle().apply { putString("param", type?.value) }))
    }

    /**
     * A null or empty message shows nothing, so results without text stay silent.
     */
    private fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
