/*
 * Shows a user's skills in a list inside a parent fragment, or an empty-state view when there are
 * none. The skills and profile view models are shared with the parent fragment, and the main view
 * model is shared with the activity. Once the parent publishes a non-null profile, the fragment
 * shows the skill total and sends one skills request. It then merges the result into skillsState,
 * whose observer fills the adapter, picks which view is visible and hides the loader. The lateinit
 * factory must be injected in onCreateView before skillsViewModel is first touched.
 */
package com.app.campk12.coding.profile.ui.fragment.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.di.data.QuizViewModelFactory
import app.ui.BaseFragment
import app.net.body.ApiResult
import app.ui.binding.LoaderBindingBase
import app.main.tab.MainTab
import app.di.main.MainViewModel
import app.profile.model.Skill
import app.profile.repository.SkillsCallback
import e.a.a.a.b.a.profile.SkillAdapter
import app.profile.viewmodel.ProfileViewModel
import app.profile.viewmodel.SkillsSourceObserver
import app.profile.viewmodel.UserProfileViewModel
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile
import javax.inject.Inject
import util.android.view.ext.applyClickEffect
import app.util.hide
import app.util.setCount
import app.util.show

class SkillsFragment: BaseFragment() {
    //region Properties

    private var binding: LoaderBindingBase? = null

    @Inject
    lateinit var factory: QuizViewModelFactory


    /**
     * Created lazily. The factoryProducer reads the lateinit factory, so first access must come
     * after injection.
     */
    private val skillsViewModel: UserProfileViewModel by viewModels(
        {requireParentFragment()},
        factoryProducer = {factory}
    )

    /**
     * Its requestState is set to switch the main tab.
     */
    private val mainViewModel: MainViewModel by viewModels(
        {requireActivity()},
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Built with the default factory. It supplies the username used for injection and the profile
     * that starts the skills request.
     */
    private val userViewModel: ProfileViewModel by viewModels(
        {requireParentFragment()},
    )
    private val adapter = SkillAdapter()


    //endregion



    //region Android Framework
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.skills_fragment, container, false)
        (requireActivity().application as MainApplication).appComponent.authenticatedSubComponentFactory()
            .create(userViewModel.getCurrentUsername()).inject(this)
        binding?.lifecycleOwner = viewLifecycleOwner
        // This is the first access of skillsViewModel, so the injection above must already have
        // set factory; otherwise reading the lateinit property throws.
        binding?.viewModel = skillsViewModel
        return binding?.root
    }

    override fun onDestroyView() {
        // The observers below use binding!! and are tied to viewLifecycleOwner, so they stop
        // before binding becomes null here.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.adapter = adapter
        // Acts as a one-shot event. Resetting to false means a re-delivered true, for example
        // after the view is recreated, does not switch tabs again; the false it causes is ignored.
        skillsViewModel.followRequested.observe(viewLifecycleOwner) {
            if (it) {
                binding!!.emptySkills.startPlaying.applyClickEffect()
                mainViewModel.requestState.value = MainTab.HOME
                skillsViewModel.followRequested.value = false
            }
        }
        // A failure and an empty success both show the empty state. Other result types are
        // ignored.
        skillsViewModel.skillsState.observe(viewLifecycleOwner) {
            when(it) {
                is ApiResult.Failure -> {
                    binding!!.skillsRoot.hide()
                    binding!!.emptySkills.root.show()
                    skillsViewModel.hideLoading()
                }
                is ApiResult.Success -> {
                    if (it.value.isNullOrEmpty()) {
                        binding!!.emptySkills.root.show()
                        binding!!.skillsRoot.hide()
                    }
                    else {
                        binding!!.skillsRoot.show()
                        binding!!.emptySkills.root.hide()
                    }
                    // The adapter receives the list even when it is null or empty, for example [],
                    // so old rows are cleared.
                    adapter.skills = it.value
                    adapter.notifyDataSetChanged()
                    skillsViewModel.hideLoading()
                }
                else -> Unit
            }
        }

        // Null profiles are skipped and the observer keeps waiting. After the first non-null
        // profile it removes itself, so the request is sent once per view.
        userViewModel.currentProfile.observe(viewLifecycleOwner, { profile: Profile? ->
            if (profile != null) {
                binding!!.totalSkills.setCount(profile.skill)
                // The loader is shown only when there is no earlier result, so returning to a tab
                // with cached skills skips it.
                if(skillsViewModel.skillsState.value == null) {
                    skillsViewModel.showLoading()
                }
                // Fetch the user's skills and feed the result into the projects state
                val repository = skillsViewModel.repository
                val skillsData = MutableLiveData<ApiResult<List<Skill>>>()
                // Throws if the view model has no username.
                repository.profileApiService.getUserSkills(skillsViewModel.username!!).enqueue(SkillsCallback(repository, skillsData))
                // Each call creates a new skillsData, so addSource never sees the same source
                // twice.
                skillsViewModel.skillsState.addSource(skillsData, SkillsSourceObserver(skillsData, skillsViewModel))
                userViewModel.currentProfile.removeObservers(viewLifecycleOwner)
            }
        })
    }
    //endregion
}
