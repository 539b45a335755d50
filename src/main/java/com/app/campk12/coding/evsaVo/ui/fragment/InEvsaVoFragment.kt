/*
 * Shows the friends tab as a paged list whose footer offers a retry while loading. Both view
 * models are scoped to the parent fragment, so this tab shares state with the My Camp screen and
 * the other tabs. Injection runs before inflating. The refresh listener, the two coroutine
 * collectors and the profile-click observer each receive this fragment and act on its binding and
 * adapter. Their coroutines run in the view's lifecycle scope, so they stop when the view is
 * destroyed.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.camp.friends.ui.EvsaVoProfileObserver
import app.camp.friends.ui.InEvsaVoRefreshListener
import app.camp.friends.ui.InEvsaVoRequestsCollector
import app.camp.friends.ui.InEvsaVoAdapterStateCollector
import app.camp.friends.ui.ChallengeClickAction
import app.profile.api.FriendDetails
import app.profile.friendship.FriendStatus
import com.app.campk12.coding.main.ui.MainActivity
import app.contacts.model.InEvsaVoUser
import app.evsavo.request.EvsaVoViewModel
import app.evsavo.request.InEvsaVoViewModel
import app.invite.adapter.InEvsaVoAdapter
import app.invite.adapter.LoadingStateAdapter
import app.ui.BaseFragment
import app.ui.binding.FriendsListBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import kotlinx.coroutines.launch

/**
 * The "In my camp" tab of My Camp: the friends list, filled by the RemoteMediator into Room, with
 * the online status kept by the socket presence. Hosted by EvsaVoFragment's pager.
 */
class InEvsaVoFragment : BaseFragment() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and the helpers that take this
     * fragment must read it only in that window.
     */
    var binding: FriendsListBinding? = null

    /**
     * This is a Lazy and not a delegate, so it is read through value. Scoping it to the parent
     * returns the same instance EvsaVoFragment created.
     */
    val parentViewModel = viewModels<EvsaVoViewModel>({ requireParentFragment() })
    /**
     * Built with the parent's injected factory, so the parent must be an EvsaVoFragment and must
     * have finished its onCreateView before this is first read. Otherwise the cast or the lateinit
     * factory throws.
     */
    val campViewModel: InEvsaVoViewModel by viewModels({ requireParentFragment() }) {
        (requireParentFragment() as EvsaVoFragment).factory
    }

    /**
     * Lazy, so the parent-scoped view model is not touched until the fragment is attached and the
     * adapter is first needed.
     */
    val adapter: InEvsaVoAdapter by lazy {
        InEvsaVoAdapter(campViewModel, ChallengeClickAction(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity().application as MainApplication).appComponent.createReportSubcomponent().create().inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in_my_camp, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.refreshLayout.setOnRefreshListener(InEvsaVoRefreshListener(this))
        // The footer's retry calls the paging adapter's retry, which repeats the failed load.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(LoadingStateAdapter { adapter.retry() })
        // The empty state (no friends yet) stands in for an empty list; its buttons open Add friends.
        binding.setPresenter(parentViewModel.value)
        // Only set when the layout has a shimmer block, so without one the list shows no
        // placeholder.
        binding.shimmerLoading?.let { binding.recyclerView.setEmptyView(it.root) }
        // Each collector runs in its own coroutine, so one suspending forever does not block the
        // other.
        viewLifecycleOwner.lifecycleScope.launch { InEvsaVoRequestsCollector(this@InEvsaVoFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { InEvsaVoAdapterStateCollector(this@InEvsaVoFragment).collect() }
        campViewModel.profileClick.observe(viewLifecycleOwner, EvsaVoProfileObserver(this))
        // Presence changes in online_friend reload the list (the mediator's refresh rebuilds it).
        parentViewModel.value.getEvsaVoItems().observe(viewLifecycleOwner) { adapter.refresh() }
    }

    /**
     * Dropping the binding here lets the pager keep the fragment without holding its destroyed
     * views.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
