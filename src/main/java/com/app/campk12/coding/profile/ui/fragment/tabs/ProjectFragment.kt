/*
 * Shows a profile's projects in a list, or an empty view when loading fails or returns nothing.
 * Both view models are scoped to the parent fragment, so this tab shares their state with the
 * profile screen. The fragment injects its factory, then observes selection, like and project-list
 * LiveData on the profile view model. A selection opens a details bottom sheet and logs an event.
 * A like animates the row, sends a request with the toggled state and hands the response to a
 * likes observer.
 */
package com.app.campk12.coding.profile.ui.fragment.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import app.analytics.events.AnalyticsEvent
import app.analytics.events.BottomTab
import app.analytics.events.ProfileProjectLikeEvent
import app.analytics.events.ProfileProjectSelectEvent
import app.analytics.events.ProjectListingSource
import app.di.data.QuizViewModelFactory
import com.app.campk12.coding.common.extensions.animateLike
import app.util.hide
import app.util.show
import app.net.body.ApiResult
import app.network.model.ProjectLikeRequest
import app.ui.BaseFragment
import app.ui.binding.ProjectsFragmentBinding as RecyclerListBinding
import app.main.tab.MainTab
import app.profile.model.Project
import e.a.a.a.b.a.profile.ProjectAdapter
import app.profile.friends.actions.image.ProjectDetailsFragment
import app.profile.friends.actions.image.ProjectLikeCallback
import app.profile.friends.actions.image.ProjectLikesObserver
import app.profile.viewmodel.ProfileViewModel
import app.profile.viewmodel.UserProfileViewModel
import javax.inject.Inject

class ProjectFragment : BaseFragment() {

    /**
     * Must be injected before profileViewModel is first read, because that delegate's factory
     * lambda returns this field.
     */
    @Inject
    lateinit var factory: QuizViewModelFactory
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on being
     * called inside that window.
     */
    private var binding: RecyclerListBinding? = null
    /**
     * Owned by the parent fragment, so sibling tabs and the parent get the same instance; the
     * factory lambda runs only on first access.
     */
    private val profileViewModel by viewModels<UserProfileViewModel>({ requireParentFragment() }) { factory }

    /**
     * No factory is given here, so the default factory builds it, again shared through the parent
     * fragment.
     */
    private val userViewModel by viewModels<ProfileViewModel>({ requireParentFragment() })

    /**
     * Lazy, so it is built on first access in onViewCreated, after injection has set up
     * profileViewModel; the second argument is true when viewing another user's profile.
     */
    val projectsAdapter by lazy() {
        ProjectAdapter(profileViewModel, !profileViewModel.isOwnProfile)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.projects_fragment, container, false)
        // Builds the profile component for the shown user and injects this fragment's dependencies
        (requireActivity().application as MainApplication).appComponent
            .profileComponentFactory()
            .create(userViewModel.currentUsername)
            .inject(this)

        // Ties the binding's LiveData observation to the view lifecycle, so bound views stop
        // updating once the view is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = profileViewModel

        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while it stays on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = binding!!.recyclerView

        with(recyclerView) {
            adapter = projectsAdapter
        }

        with(profileViewModel) {
            // The emitted value is an adapter position; null values are ignored, which is what the
            // reset below relies on.
            projectSelected.observe(viewLifecycleOwner, Observer {
                it?.let {
                    val position = it
                    // Before the first successful load projects is null, so nothing opens.
                    val project = projectsAdapter.projects?.get(position)
                    project?.let {
                        val urlSlug = project.urlSlug
                        urlSlug?.let {
                            val showProductCarousel = MainTab.PROFILE.name
                            val isSelfProject = profileViewModel.isOwnProfile
                            val communityDetailBottomSheet =
                                ProjectDetailsFragment.newInstance(
                                    showProductCarousel,
                                    it,
                                    isSelfProject,
                                    ProjectLikeCallback(
                                        this@ProjectFragment, project, position
                                    )
                                )
                            communityDetailBottomSheet.show(
                                requireActivity().supportFragmentManager,
                                "projectDetails"
                            )
                            // Picks the self or others variant from isOwnProfile, the same flag
                            // that sets the adapter's mode.
                            val event = if (profileViewModel.isOwnProfile)
                                ProfileProjectSelectEvent.SELF
                            else
                                ProfileProjectSelectEvent.OTHERS
                            val eventParams = Bundle()
                            eventParams.putString("source", BottomTab.PROFILE.value)
                            eventParams.putString("project_name", project.projectName)
                            analyticsManager.logEvent(AnalyticsEvent(event.value, eventParams))
                        }
                    }
                    // Resetting to null stops the same position from reopening the sheet when a
                    // new view lifecycle re-observes the LiveData.
                    projectSelected.value = null
                }
            })

            projectLiked.observe(viewLifecycleOwner, Observer {
                it?.let {
                    val position = it
                    val project = projectsAdapter.projects?.get(position)
                    project?.let {
                        var lottieAnimationView: View? = null
                        // Returns null when the row is not laid out, for example scrolled off
                        // screen; the animation is then skipped and a null view and holder reach
                        // the observer.
                        val holder = binding!!.recyclerView.findViewHolderForAdapterPosition(position)
                                as? ProjectAdapter.ProjectViewHolder
                        holder?.itemView?.let { itemView ->
                            itemView.animateLike()
                            lottieAnimationView = itemView
                        }
                        // Requests the opposite of the current state: a project with isLiked false
                        // sends true.
                        val likeLiveData = profileViewModel.repository.likeProject(
                            ProjectLikeRequest(
                                project.id,
                                !project.isLiked
                            )
                        )
                        // The observer gets the LiveData itself along with the row's view, holder,
                        // position and project, so it can handle the response for that row.
                        likeLiveData.observe(
                            viewLifecycleOwner,
                            ProjectLikesObserver(
                                lottieAnimationView,
                                likeLiveData,
                                holder,
                                this@ProjectFragment, position, project
                            )
                        )

                    }
                    // Cleared for the same reason as projectSelected, so a like is not replayed on
                    // re-observation.
                    projectLiked.value = null

                    val eventParams = Bundle()
                    eventParams.putString("source", ProjectListingSource.PROJECT_LISTING.value)
                    analyticsManager.logEvent(
                        AnalyticsEvent(ProfileProjectLikeEvent.OTHERS.value, eventParams)
                    )
                }
            })

            // Only Failure and Success change the UI; any other result is ignored and leaves the
            // views as they are.
            projectsState.observe(viewLifecycleOwner,
                Observer<ApiResult<List<Project>>> { response ->
                    when (response) {
                        is ApiResult.Failure -> {
                            val errorMessage = response.message
                            // On failure the list is hidden and the empty view shown, the same as
                            // for an empty result.
                            binding!!.projectsRoot.hide()
                            binding!!.emptyProjects.root.show()
                            profileViewModel.hideLoading()
                        }
                        is ApiResult.Success -> {
                            val projects = response.value
                            // Null and empty lists both show the empty view; the list is still
                            // handed to the adapter so old rows are cleared.
                            if (projects.isNullOrEmpty()) {
                                binding!!.emptyProjects.root.show()
                                binding!!.projectsRoot.hide()
                            } else {
                                binding!!.projectsRoot.show()
                                binding!!.emptyProjects.root.hide()
                            }
                            projectsAdapter.projects = projects
                            // Rebinds every row, since the whole list is replaced at once.
                            projectsAdapter.notifyDataSetChanged()
                            profileViewModel.hideLoading()
                        }
                        else -> Unit
                    }
                }
            )
            // Loads the projects once, as soon as the profile is available
            userViewModel.currentProfile.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    profileViewModel.getProjectForCurrentUser()
                    // Removes every observer this view lifecycle has on currentProfile, so later
                    // profile updates do not trigger another fetch.
                    userViewModel.currentProfile.removeObservers(viewLifecycleOwner)
                }
            })
        }
    }
}
