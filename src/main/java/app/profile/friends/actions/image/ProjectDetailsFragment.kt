/*
 * Shows one project's details in a near full-height bottom sheet and wires its play and like
 * actions. onCreateView builds the view-model factory by hand from the app component, which must
 * happen before the lazy viewModel is first read, then observes three streams: the play-URL
 * result, the like trigger, and the project fetch handled by ProjectDataObserver. Like toggles go
 * through ProjectLikeObserver, which updates the bound project and notifies the shared static
 * likeListener. Each sheet remembers the listener it installed so that dismissing it clears that
 * listener only if no newer sheet has replaced it.
 */
package app.profile.friends.actions.image

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.ProfileProjectLikeEvent
import app.analytics.events.ProfileProjectPlayEvent
import app.analytics.events.ProjectListingSource
import app.analytics.events.UrlOpener
import app.di.AppComponentImpl
import app.di.data.QuizViewModelFactory
import app.project.cache.ProjectDetailViewModel
import app.project.cache.ServiceFactory
import app.project.marker.PackageMarker
import app.project.marker.StorageFactory
import app.project.RepositoryFactory
import app.extensions.showLoading
import app.ui.binding.DashboardBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.common.collect.ImmutableMap
import dagger.internal.DoubleCheck

class ProjectDetailsFragment : BottomSheetDialogFragment() {
    private lateinit var analyticsManager: AnalyticsTracker

    var binding: DashboardBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing runs on show, when the sheet's frame exists; the height is the screen height
        // minus 12dp, e.g. 2400px minus 36px at density 3 gives 2364px.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            val layoutParams = bottomSheet.layoutParams
            // Reserve 12dp top spacing
            layoutParams?.height = resources.displayMetrics.heightPixels -
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
                    ).toInt()
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = true
            // Peek height equal to the full height makes the collapsed state as tall as the
            // expanded one.
            behavior.peekHeight = layoutParams.height
        }
        return dialog
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(
            STYLE_NORMAL,
            R.style.Widget_App_BottomSheetDialog
        )
    }


    /**
     * Created on first access in this fragment's own store; the factory is read only then, and not
     * at all if the store already holds the view model, so factory must be assigned before any
     * use.
     */
    val viewModel: ProjectDetailViewModel by createViewModelLazy(
        ProjectDetailViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        factoryProducer = { factory }
    )

    /**
     * Assigned in onCreateView; reading viewModel earlier throws because this is still
     * uninitialized.
     */
    private lateinit var factory: QuizViewModelFactory

    // The listener this instance installed, so dismissal clears only its own
    private var ownLikeListener: OnToggleListener? = null

    // True when the project belongs to another user
    var isSelfProject = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DashboardBinding.inflate(inflater, container, false)

        val appComponent = (requireActivity().application as MainApplication).appComponent as AppComponentImpl

        // DoubleCheck memoizes the first instance, so the repository and the service factory share
        // one cache manager.
        val cacheManagerProvider = DoubleCheck.provider(
            StorageFactory(
                PackageMarker(),
                appComponent.contextProvider
            )
        )

        factory = QuizViewModelFactory(
            ImmutableMap.of<Class<out ViewModel>, Provider<ViewModel>>(
                ProjectDetailViewModel::class.java,
                ServiceFactory(
                    RepositoryFactory(
                        appComponent.contextProvider,
                        appComponent.networkModuleProvider,
                        cacheManagerProvider,
                        appComponent.preferencesProvider
                    ),
                    cacheManagerProvider,
                    appComponent.userRepositoryProvider
                ) as Provider<ViewModel>
            )
        )

        analyticsManager = appComponent.userRepositoryProvider.get()

        binding!!.apply {
            lifecycleOwner = this@ProjectDetailsFragment.viewLifecycleOwner
            // First read of viewModel, after factory is set.
            presenter = viewModel
        }

        // True unless the sheet was opened with isSelfProject set to true, including when there
        // are no arguments.
        isSelfProject = arguments?.getBoolean("isSelfProject") != true

        binding!!.likesText.isEnabled = isSelfProject

        binding!!.avatarImage.setOnClickListener {
            dismiss()
        }

        // Observe project details
        viewModel.projectDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                UrlOpener.openCustomTabDefault(requireContext(), it.projectPlayUrl)
                // LiveData redelivers its last value to new observers, so clearing it stops the
                // URL reopening when the view is recreated; the null emission this causes is
                // ignored above.
                viewModel.projectDetails.value = null // Reset the data after use
                val event = if (isSelfProject) ProfileProjectPlayEvent.OTHERS
                else ProfileProjectPlayEvent.SELF
                analyticsManager.trackEvent(
                    AnalyticsEvent(event.value, null)
                )
            }
        }

        // Observe like requests
        viewModel.errorMessage.observe(this, Observer {
            // Acts only on true; the false written back below re-triggers this observer and is
            // ignored.
            if (it) {
                binding!!.project?.let { project ->
                    binding!!.root.showLoading()
                    // Asks for the opposite of the current liked state.
                    viewModel.likeProject(
                        project.id,
                        !project.isLiked,
                    )
                        .apply {
                            // Remove any previous observers to avoid multiple triggers
                            removeObservers(viewLifecycleOwner)

                            observe(viewLifecycleOwner, ProjectLikeObserver(this@ProjectDetailsFragment, project))
                        }
                }
                // Resets the trigger so one request causes one like call.
                viewModel.errorMessage.value = false
                // Always logged as OTHERS, tagged with the details-sheet source.
                val event = ProfileProjectLikeEvent.OTHERS
                val source = ProjectListingSource.PROJECT_DETAILS
                val bundle = Bundle().apply {
                    putString("source", source.value)
                }
                analyticsManager.trackEvent(
                    AnalyticsEvent(event.value, bundle)
                )
            }
        })


        // Show loading and fetch project data
        viewModel.loading.value = true

        // Without a urlSlug argument nothing is fetched and the spinner stays on.
        arguments?.getString("urlSlug")?.let { projectUrlSlug ->
            viewModel.getProject(projectUrlSlug)
                .observe(viewLifecycleOwner, ProjectDataObserver(projectUrlSlug, this))
        }

        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Example: sheet A installs listener LA, then sheet B replaces it with LB; dismissing A
        // leaves LB in place.
        if (likeListener === ownLikeListener) likeListener = null
        ownLikeListener = null
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // binding is null until the next onCreateView; the observers and listeners that read it
        // assume it is set.
        binding = null
        super.onDestroyView()
    }

    // Listener notified when the like state of a project changes
    companion object {
        /**
         * Static, so it is shared across instances. It is invoked after each successful like
         * toggle with the new state and count, and cleared when its sheet is dismissed.
         */
        var likeListener: OnToggleListener? = null

        /** The sheet for one project; the listener hears its like toggles. */
        fun newInstance(source: String, urlSlug: String, isSelfProject: Boolean, listener: OnToggleListener?) =
            ProjectDetailsFragment().apply {
                // Installed when the instance is created, before the sheet is shown, replacing any
                // listener another sheet set.
                likeListener = listener
                ownLikeListener = listener
                arguments = Bundle().apply {
                    putString("source", source)
                    putString("urlSlug", urlSlug)
                    putBoolean("isSelfProject", isSelfProject)
                }
            }
    }
}
