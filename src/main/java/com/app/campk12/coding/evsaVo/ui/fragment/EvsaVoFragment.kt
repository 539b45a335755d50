package com.app.campk12.coding.evsaVo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.camp.friends.ui.EvsaVoContactsClickListener
import app.camp.friends.ui.UserNavigationObserver
import app.di.main.MainViewModel
import app.di.AppComponentImpl
import app.evsavo.request.EvsaVoViewModel
import app.invite.adapter.CampPagerAdapter
import app.ui.BaseFragment
import app.ui.binding.MainBinding
import app.util.hideKeyboard
import app.util.hide
import app.util.show
import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import app.camp.friends.ui.EvsaVoListObserver
import app.camp.friends.ui.SearchTextWatcher
import app.camp.friends.ui.UserStatusHandler
import app.camp.friends.ui.EvsaVoFragmentHolder
import app.camp.friends.ui.PositionResultObserver
import app.camp.friends.ui.StatusObserveAction
import app.contacts.model.SearchUserResponse
import app.invite.adapter.PeopleOnCampAdapter
import app.invite.adapter.SearchUserAdapter
import app.evsavo.paging.CampFriendPagingSource
import app.evsavo.paging.PeopleOnCamkSearchUserPagingSource
import app.invite.adapter.SeeAllUserAdapter
import app.ui.binding.CampListBindingBase
import app.ui.binding.LayoutCancelRequestBinding
import kotlinx.coroutines.launch
import unnamed.EvsaVoClickHandler
import unnamed.SearchCancelDialogListener
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import timber.log.Timber
import javax.inject.Inject

/**
 * My Camp (the bottom navigation's my_camp): a pager with the tabs In my camp, Requests and Add
 * friends, switched by the tab row through EvsaVoViewModel.setTab. The tabs share this fragment's
 * EvsaVoViewModel (they ask for it with requireParentFragment()).
 */
class EvsaVoFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: EvsaVoViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(1, this))
    val mainViewModelLiveData = lazy { activityViewModels<MainViewModel>().value }

    var binding: MainBinding? = null
    var previousTab = 0
    var tabWidth = 0f
    var fromX = 0f
    var toX = 0f
    var isSearching = false
    @JvmField var searchActive = false

    /** People search results (friends, non-friends or all, by the see-all tab), paged into the see-all list. */
    val pages: SeeAllUserAdapter by lazy { SeeAllUserAdapter(viewModel, UserStatusHandler(this), OnlineDuelClickAction(this)) }
    val inEvsaVoSearchUserPagingAdapter get() = pages
    val evsaVoAdapter get() = pages
    val evsaVoViewModel get() = viewModel
    val state get() = viewModel

    /** Search previews: friends in my camp, and people on CampK12 with add / withdraw request. */
    val searchUserAdapter by lazy { SearchUserAdapter(viewModel, OnlineDuelClickAction(this)) }
    val peopleOnCampAdapter by lazy {
        PeopleOnCampAdapter(viewModel) { userId, position, add ->
            if (add) viewModel.fetchUserStatus(userId).observe(viewLifecycleOwner, PositionResultObserver(EvsaVoFragmentHolder(this), position))
            else confirmRemoval(StatusObserveAction(EvsaVoFragmentHolder(this), userId, position))
        }
    }

    /** What a presence observer of the search previews reaches the screen through. */
    class Listener(val fragment: EvsaVoFragment)

    companion object {
        const val FLAG = 0
        @JvmStatic fun resetSearch(fragment: EvsaVoFragment) = fragment.resetSearch()
        @JvmStatic fun showSearchDefault(fragment: EvsaVoFragment) = fragment.resetSearch()
        @JvmStatic fun getPeopleOnCampAdapter(fragment: EvsaVoFragment) = fragment.peopleOnCampAdapter
        @JvmStatic fun getSearchUserAdapter(fragment: EvsaVoFragment) = fragment.searchUserAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity().application as MainApplication).appComponent.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.my_camp_fragment, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(appPreference)
        binding!!.setListener(viewModel)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.pager.adapter = CampPagerAdapter(requireContext(), childFragmentManager)
        binding.pager.offscreenPageLimit = 2
        binding.closeIcon.setOnClickListener(IconClickListener(1, this))
        binding.contentLayout.setOnClickListener(IconClickListener(0, this))
        binding.tabsBinding?.button?.setOnClickListener(EvsaVoContactsClickListener(this))
        viewModel.dialogVisible.observe(viewLifecycleOwner, BooleanStateObserver(0, this))
        mainViewModelLiveData.value.registeredLiveData.observe(viewLifecycleOwner, BooleanStateObserver(1, this))
        viewModel.selectedUser.observe(viewLifecycleOwner, UserNavigationObserver(this))
        // People search: typing searches contacts and campers; see-all lists page through the backend.
        binding.searchField.addTextChangedListener(SearchTextWatcher(this))
        binding.searchIcon.setOnClickListener(EvsaVoClickHandler(0, this))
        binding.footerBinding.secondList.adapter = pages
        (binding.navBinding as? CampListBindingBase)?.primaryListView?.adapter = searchUserAdapter
        (binding.navBinding as? CampListBindingBase)?.secondaryListView?.adapter = peopleOnCampAdapter
        (binding.navBinding as? CampListBindingBase)?.primaryMoreView?.setOnClickListener(TabClickListener(1, this))
        (binding.navBinding as? CampListBindingBase)?.secondaryMoreView?.setOnClickListener(TabClickListener(0, this))
        viewModel.getEvsaVoItems().observe(viewLifecycleOwner, EvsaVoListObserver(this))
        resetSearch()
    }

    fun searchUsers(text: String) {
        isSearching = true
        CampFriendPagingSource.keyword = text
        PeopleOnCamkSearchUserPagingSource.searchKeyword = text
        binding?.pager?.hide()
        binding?.footerBinding?.root?.hide()
        binding?.navBinding?.root?.show()
        viewLifecycleOwner.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { searchContactList() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.evsaVoRepository.getSearchUser(text).observe(viewLifecycleOwner) { result ->
                val found = (result.response as? SearchUserResponse)?.body
                binding?.navBinding?.setChallenge(found)
                searchUserAdapter.users = ArrayList(found?.evsaVoUsers.orEmpty())
                searchUserAdapter.notifyDataSetChanged()
                peopleOnCampAdapter.users = found?.dbUsers
                peopleOnCampAdapter.notifyDataSetChanged()
            }
        }
        pages.refresh()
    }

    fun resetSearch() {
        isSearching = false
        binding?.navBinding?.root?.hide()
        binding?.footerBinding?.root?.hide()
        binding?.tabsBinding?.root?.hide()
        binding?.pager?.show()
    }

    /** See all replaces the results, and with them the no-contacts block that stands in for their contacts part. */
    fun showSeeAllLayout() {
        binding?.navBinding?.root?.hide()
        binding?.tabsBinding?.root?.hide()
        binding?.footerBinding?.root?.show()
    }

    /**
     * No phone contact matches the search: the no-users-found block (tabsBinding) with its sync
     * button takes the place of the contacts part of the results.
     */
    fun showEmptyResults() {
        binding?.tabsBinding?.root?.show()
        binding?.navBinding?.setScore(0)
        binding?.navBinding?.challengeList?.hide()
    }

    fun clearSearchResults() {
        binding?.tabsBinding?.root?.hide()
        binding?.navBinding?.challengeList?.show()
    }

    /** Asks before a sent request is withdrawn; only Yes runs it. */
    fun confirmRemoval(onConfirm: () -> Unit) {
        val dialog = Dialog(requireContext())
        val confirm = LayoutCancelRequestBinding.inflate(layoutInflater)
        dialog.setContentView(confirm.root)
        confirm.btCancelRequestYes.setOnClickListener(SearchCancelDialogListener(0, dialog, this, onConfirm))
        confirm.btCancelRequestNo.setOnClickListener(SearchCancelDialogListener(1, dialog, this, onConfirm))
        dialog.show()
    }

    /** Slides the tab indicator from the previous tab and shows the selected page. */
    fun moveIndicator(index: Int) {
        Timber.d("moveIndicator $fromX -> $toX")
        binding?.divider?.animate()?.translationX(toX)?.start()
        binding?.pager?.currentItem = index
        previousTab = index
    }

    /** Reads the phone's contacts into contact_no (the Add friends tab syncs them). */
    fun loadContacts() = viewModel.getContacts(requireActivity())

    fun hideKeyboard() = hideKeyboard(this)

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
