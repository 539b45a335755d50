/*
 * Shows a profile's courses as a list inside a parent fragment and opens a certificate screen when
 * a course is picked. Both view models are scoped to the parent fragment, so sibling tabs share
 * them. onCreateView builds a per-username profile component and takes the view model factory from
 * it before coursesViewModel is first touched. Once a profile arrives, a course request runs and
 * its result is merged into coursesState. The coursesState observer then swaps between the list
 * and the empty view and fills the adapter.
 */
package com.app.campk12.coding.profile.ui.fragment.tabs

import app.util.hide
import app.util.show
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.analytics.events.BottomTab
import app.di.data.QuizViewModelFactory
import app.net.body.ApiResult
import app.ui.BaseFragment
import app.ui.binding.ListContentBinding
import app.di.AppComponentImpl
import app.profile.model.Course
import app.profile.repository.CoursesCallback
import e.a.a.a.b.a.profile.CourseAdapter
import app.profile.viewmodel.ProfileViewModel
import app.profile.viewmodel.CoursesSourceObserver
import app.profile.viewmodel.UserProfileViewModel
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.profile.ui.activities.CertificateActivity

class CoursesFragment : BaseFragment() {
    /**
     * Read lazily by the factoryProducer below, so it must be assigned before coursesViewModel is
     * first accessed, or lateinit access throws.
     */
    lateinit var factory: QuizViewModelFactory

    /**
     * Owned by the parent fragment, so this fragment must be nested; requireParentFragment throws
     * otherwise. Uses the default factory, so it is usable before factory is set.
     */
    private val profileViewModel: ProfileViewModel by viewModels(
        { requireParentFragment() }
    )
    private val coursesViewModel: UserProfileViewModel by viewModels(
        { requireParentFragment() },
        factoryProducer = { factory }
    )
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ListContentBinding? = null
    /**
     * Lazy so that coursesViewModel is resolved only when the adapter is first used in
     * onViewCreated, after factory is set.
     */
    private val adapter by lazy { CourseAdapter(coursesViewModel) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.courses_fragment,
            container,
            false
        )

        // Throws ClassCastException unless the application is MainApplication and its component is
        // AppComponentImpl.
        val appComponent = (requireActivity().application as MainApplication).appComponent as AppComponentImpl
        val profileComponent = appComponent
            .createProfileHandler()
            .create(profileViewModel.currentUsername)
        analyticsManager = appComponent.analyticsManagerProvider.get()
        appPreference = appComponent.preferencesProvider.get()
        factory = profileComponent.getViewModelFactory()

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding!!.lifecycleOwner = viewLifecycleOwner
        // First access of coursesViewModel, which is why factory is assigned on the line above.
        binding!!.state = coursesViewModel

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.adapter = adapter
        coursesViewModel.selectedItem.observe(viewLifecycleOwner) {
            it?.let { course ->
                Intent(
                    requireActivity(),
                    CertificateActivity::class.java
                ).apply {
                    putExtra(
                        "courseName",
                        course.courseName
                    )
                    putExtra(
                        "certificateUrl",
                        course.certificateUrl
                    )
                    putExtra(
                        "isSelfProfileCourse",
                        profileViewModel.isSelf
                    )
                    putExtra(
                        "source",
                        BottomTab.PROFILE.name
                    )
                }.also { intent ->
                    startActivity(intent)
                }
                // LiveData hands its last value to a new observer, so clearing the selection keeps
                // a recreated view from reopening the certificate screen; the null is skipped by
                // let.
                coursesViewModel.selectedItem.value = null
            }
        }
        coursesViewModel.coursesState.observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Failure -> {
                    it.message

                    // A failed request shows the same empty view as an empty list.
                    binding!!.coursesRoot.hide()
                    binding!!.emptyCourses.root.show()
                    coursesViewModel.hideLoading()
                }
                is ApiResult.Success -> {
                    val data = it.value
                    // Null and empty lists are both treated as having no courses.
                    if (data.isNullOrEmpty()) {
                        binding!!.emptyCourses.root.show()
                        binding!!.coursesRoot.hide()
                    } else {
                        binding!!.coursesRoot.show()
                        binding!!.emptyCourses.root.hide()
                    }
                    adapter.addList(data)
                    adapter.notifyDataSetChanged()
                    // Loading is hidden on both failure and success; other result types leave it
                    // as is.
                    coursesViewModel.hideLoading()
                }
                else -> Unit
            }
        }
        profileViewModel.currentProfile.observe(viewLifecycleOwner) {
            if (it != null) {
                // loadSkills runs only while coursesState has no value yet.
                if (coursesViewModel.coursesState.value == null) {
                    coursesViewModel.loadSkills()
                }
                // Request the courses and feed the response into the skills state
                val repository = coursesViewModel.repository
                val username = coursesViewModel.username
                val result = MutableLiveData<ApiResult<List<Course>>>()
                // A null username is sent as an empty string.
                repository.profileApiService.getCourses(username ?: "").enqueue(CoursesCallback(repository, result))
                // Feeds the network result into coursesState, which drives the observer above.
                coursesViewModel.coursesState.addSource(result, CoursesSourceObserver(result, coursesViewModel))
                // Removing this owner's observers makes the request run once per created view, not
                // on every profile update.
                profileViewModel.currentProfile.removeObservers(viewLifecycleOwner)
            }
        }
    }
}
