/*
 * Shows the user's notifications as a list that grows page by page and sends each tapped
 * notification to its screen: a profile, a project sheet, the feed, a deep link, or back. Data
 * arrives through the view model's LiveData fields. Each observer handles a value and then resets
 * the field to null or false, so that the same value is not handled again. The view model is built
 * from a factory that is injected in onCreateView. That injection must happen before the view
 * model or the adapter is first used. Leaving the screen by back press or by the icon marks the
 * notifications read before it pops.
 */
package com.app.campk12.coding.home.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.main.ui.MainActivity
import app.analytics.events.AnalyticsEvent
import app.analytics.events.HomeSectionEvent
import app.analytics.events.NotificationEvent
import app.di.data.QuizViewModelFactory
import app.ui.BaseFragment
import app.net.body.ApiResult
import app.ui.binding.ListPanelBinding
import app.feed.kind.FeedKind
import app.data.model.AppNotificationPayload
import app.camp.adapters.NotificationAdapter
import app.camp.adapters.NotificationAdapter.NotificationType
import app.home.listeners.NotificationScrollListener
import app.home.viewmodel.NotificationViewModel
import app.home.viewmodel.marksAsReadNotification
import app.di.main.getHomeComponent
import app.di.main.MainViewModel
import app.evsavo.filter.RequestStatus
import app.profile.friends.actions.image.OnToggleListener
import app.profile.friends.actions.image.ProjectDetailsFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationFragment : BaseFragment() {
    /**
     * The view model is created on first access, and factoryProducer reads the lateinit factory at
     * that moment. Touching it before the inject call in onCreateView would throw.
     */
    val viewModel: NotificationViewModel by viewModels(
        factoryProducer = { factory }
    )
    private val sharedViewModel: MainViewModel by activityViewModels()
    /**
     * The adapter is tied to the fragment instance, not to its view. Its list therefore survives
     * view recreation, which is why the first-page load below runs only when the list is empty.
     */
    val adapter: NotificationAdapter by lazy {
        NotificationAdapter(viewModel)
    }
    @Inject
    lateinit var factory: QuizViewModelFactory
    /**
     * The layout manager is read from the RecyclerView on first access and then kept. The layout
     * must give it a LinearLayoutManager, or the cast throws.
     */
    val layoutManager: LinearLayoutManager by lazy {
        binding!!.recyclerView.layoutManager as LinearLayoutManager
    }
    /**
     * The binding is set in onCreateView and nulled in onDestroyView. Every binding!! below
     * assumes a live view.
     */
    private var binding: ListPanelBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it takes back presses only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            navigateBack()
        }
    }

    /**
     * Both back paths use this, so the view model is always told to mark notifications read before
     * the pop.
     */
    private fun navigateBack() {
        viewModel.marksAsReadNotification()
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.list_panel,
            container,
            false
        )
        (activity as MainActivity).hideBottomNav()
        (requireActivity().application as MainApplication).appComponent.getHomeComponent().create().inject(this)
        binding?.apply {
            recyclerView.adapter = adapter
            lifecycleOwner = viewLifecycleOwner
            state = this@NotificationFragment.viewModel
            iconView.setOnClickListener {
                navigateBack()
            }
        }

        // This observer handles page results. A Failure only refreshes the empty state. A Success
        // appends its page. Either way the spinner is cleared and the field is posted null.
        viewModel.notifications.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe // the cleared value below comes back here; handling it would post it again without end
            when (response) {
                is ApiResult.Failure -> updateEmptyState()

                is ApiResult.Success -> {
                    val list = response.value
                    if (!list.isNullOrEmpty()) {
                        // Each page is appended, not replaced. For example, two loads of 20 items
                        // leave 40 rows in order.
                        adapter.notifications.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                    updateEmptyState()
                }
                else -> {}
            }
            // The spinner set before the first load is cleared for every non-null result, whatever
            // its kind.
            viewModel.inProgress.value=false
            viewModel.notifications.postValue(null)
        }

        // Attaching an observer keeps readResult with an active observer while the view lives. Its
        // values are ignored.
        viewModel.readResult.observe(viewLifecycleOwner, NoOpObserver)

        // When the shared flag turns true, the row at the view model's stored position is removed.
        // For example, with position 2, rows 3 and after shift up by one. notifyItemChanged then
        // redraws the row that now sits at index 2.
        sharedViewModel.navigationLiveData.observe(viewLifecycleOwner) {
            if (it) {
                adapter.notifications.removeAt(viewModel.position)
                adapter.notifyItemRemoved(viewModel.position)
                adapter.notifyItemChanged(viewModel.position)
                // Resetting the flag to false makes the removal run once per true value.
                sharedViewModel.navigationLiveData.value = false
            }
        }

        // Failures refresh the empty state. Both accepted and rejected success branches do nothing
        // here.
        viewModel.actionResults.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            when (result?.second) {
                is ApiResult.Failure -> updateEmptyState()

                is ApiResult.Success -> {
                    when (result?.first) {
                        RequestStatus.ACCEPTED.value -> {

                        }

                        RequestStatus.REJECTED.value -> {

                        }
                    }

                }
                else -> {}
            }
            // This is set synchronously, so the observer runs again at once with null and returns
            // early.
            viewModel.actionResults.value = null
        }

        // Each value is a pair of a notification type value and its payload. A type with no branch
        // here is only cleared.
        viewModel.actionUpdates.observe(viewLifecycleOwner) { resultT ->
            if (resultT != null) {
                when (resultT.first) {
                    NotificationType.FRIEND_REQUEST_RECEIVED.value -> {
                        resultT.second?.let {
                            openUserProfile(
                                it.senderDetails?.username,
                                it.username,
                                HomeSectionEvent.NOTIFICATION
                            )
                            // Which friend-request event is tracked depends on whether the view
                            // model records that an action was already taken.
                            if (viewModel.actionTaken) {
                                analyticsManager?.trackEvent(AnalyticsEvent(NotificationEvent.NOTIFICATION_FRIEND_3P_AFTER_ACTION.value))
                            } else {
                                analyticsManager?.trackEvent(AnalyticsEvent(NotificationEvent.NOTIFICATION_FRIEND_3P_BEFORE_ACTION.value))
                            }
                        }
                    }

                    NotificationType.FRIEND_REQUEST_ACCEPTED.value -> {
                        resultT.second?.let {
                            openUserProfile(
                                it.receiverDetails?.username,
                                it.username,
                                HomeSectionEvent.NOTIFICATION
                            )
                            analyticsManager?.trackEvent(AnalyticsEvent(NotificationEvent.NOTIFICATION_FRIEND_REQUEST_ACCEPTED.value))
                        }
                    }

                    // The project sheet opens only when projectId is non-empty. openProjectDetails
                    // also needs a slug, so it can still show nothing.
                    NotificationType.PROJECT_APPRECIATION.value -> {
                        resultT.second?.let { payload ->
                            if (!payload.projectId.isNullOrEmpty()) {
                                openProjectDetails(payload)
                                analyticsManager?.trackEvent(AnalyticsEvent(NotificationEvent.NOTIFICATION_PROJECT_APPRECIATION.value))
                            }
                        }
                    }

                    NotificationType.PROJECT_PUBLISHED.value -> {
                        resultT.second?.let { payload ->
                            if (!payload.projectId.isNullOrEmpty()) {
                                openProjectDetails(payload)
                                analyticsManager?.trackEvent(AnalyticsEvent(NotificationEvent.NOTIFICATION_PROJECT_PUBLISHED.value))
                            }
                        }
                    }

                    NotificationType.PINNED_FEED_POSTED.value -> {
                        // The feed destination receives FeedKind.NOTIFICATION under the key
                        // "form_screen".
                        val bundle = Bundle().apply {
                            putString(
                                "form_screen",
                                FeedKind.NOTIFICATION.value
                            )
                        }
                        findNavController().navigate(
                            R.id.action_go_to_feed,
                            bundle
                        )
                        analyticsManager?.trackEvent(AnalyticsEvent(NotificationEvent.NOTIFICATION_FEED.value))
                    }

                    NotificationType.LIVE_EVENT_CREATED.value -> {
                        // Live-event notifications only leave this screen, which also marks
                        // notifications read.
                        navigateBack()

                        analyticsManager?.trackEvent(AnalyticsEvent(NotificationEvent.NOTIFICATION_LIVE_CREATED_EVENT.value))
                    }

                    NotificationType.LIVE_EVENT_STARTED.value -> {
                        navigateBack()

                        analyticsManager?.trackEvent(AnalyticsEvent(NotificationEvent.NOTIFICATION_LIVE_EVENT_STARTED.value))
                    }

                    // A deep link is handed to MainActivity as the intent's data URI. The event is
                    // tracked even when the payload has no link.
                    NotificationType.CUSTOM.value -> {
                        resultT.second?.let {
                            it.deepLink?.let { link ->
                                val intent = Intent(requireContext(), MainActivity::class.java)
                                intent.data = Uri.parse(link)
                                startActivity(intent)
                            }
                            analyticsManager?.trackEvent(AnalyticsEvent(NotificationEvent.NOTIFICATION_CUSTOM.value))
                        }
                    }

                }
                // postValue delivers null later, and the null check above makes that delivery a
                // no-op.
                viewModel.actionUpdates.postValue(null)
            }
        }
        // The listener is added to each newly inflated RecyclerView.
        binding!!.recyclerView.addOnScrollListener(
            NotificationScrollListener(
                this@NotificationFragment
            )
        )

        // Nothing loaded yet: show progress and fetch the first page after a short delay
        if (adapter.notifications.isEmpty()) {
            // This runs in the fragment's lifecycleScope. The spinner shows first, then after 300
            // ms the offset is reset to 0, so the load starts from the first page.
            lifecycleScope.launch {
                viewModel.inProgress.value=true
                delay(300)
                viewModel.offset = 0
                viewModel.loadNotifications()
            }
        }
        // The event fires on every view creation, including a return from the back stack.
        analyticsManager?.trackEvent(AnalyticsEvent("notification_screen_shown"))
        return binding!!.root
    }

    /**
     * One shared observer that discards every value.
     */
    private object NoOpObserver : Observer<Any?> {
        override fun onChanged(value: Any?) {}
    }

    override fun onDestroyView() {
        // The binding is dropped before super so no view references outlive the view.
        binding = null
        super.onDestroyView()
    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * The empty-state group is shown only when the adapter has no items, whether because of a
     * failure or an empty first page.
     */
    private fun updateEmptyState() {
        if (adapter.itemCount == 0) {
            binding!!.group.visibility= View.VISIBLE
        } else {
            binding!!.group.visibility= View.GONE
        }
    }

    /**
     * The project sheet is shown through the activity's fragment manager with the tag
     * "projectDetails". Nothing opens when projectUrlSlug is null.
     */
    private fun openProjectDetails(payload: AppNotificationPayload) {
        val urlSlug = payload.projectUrlSlug
        if (urlSlug != null) {
            val source = HomeSectionEvent.NOTIFICATION.name

            // This static listener is replaced with a no-op, so like toggles from this sheet
            // update nothing here.
            ProjectDetailsFragment.likeListener = object : OnToggleListener {
                override fun onToggle(isLiked: Boolean, likeCount: Int) {

                }
            }

            val args = Bundle().apply {
                putString("source", source)
                putString("urlSlug", urlSlug)
                // The flag is always true on this path, whoever owns the project.
                putBoolean("isSelfProject", true)
            }
            ProjectDetailsFragment().apply {
                arguments = args
            }.show(
                requireActivity().supportFragmentManager,
                "projectDetails"
            )
        }
    }

    /**
     * userId is filled from the sender's or receiver's username, and either name may be null.
     * Nulls are stored in the bundle as they are.
     */
    private fun openUserProfile(
        userId: String?,
        userName: String?,
        source: HomeSectionEvent
    ) {

        val bundle = Bundle().apply {
            putString("userId", userId)
            putString("userName", userName)
            putString("source", source.name)
        }
        findNavController().navigate(R.id.action_go_to_profile, bundle)
    }
}
