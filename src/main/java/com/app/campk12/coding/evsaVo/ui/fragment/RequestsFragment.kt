/*
 * Shows the user's requests as a paged list with pull-to-refresh, loading rows at both ends and an
 * empty-state view. Paging data flows from the view model's pagedRequests into a RequestAdapter,
 * and the adapter's load states drive the spinner, the scroll position and the empty view. The
 * list is refreshed on resume, on pull, and whenever the view model's requests emit. Injection in
 * onCreateView must come before the view model or adapter is first touched.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.app.campk12.coding.MainApplication
import app.camp.friends.ui.ChallengeClickHandler
import app.camp.friends.ui.RequestProfileClickObserver
import app.di.data.QuizViewModelFactory
import app.invite.adapter.LoadingStateAdapter
import app.di.AppComponentImpl
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.filter
import app.invite.adapter.RequestAdapter
import app.evsavo.request.EvsaVoViewModel
import app.evsavo.request.RequestViewModel
import app.ui.BaseFragment
import app.ui.binding.EmptyListBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class RequestsFragment : BaseFragment() {
    companion object { const val defaultIndex = 0 }

    @Inject
    lateinit var factory: QuizViewModelFactory
    /**
     * Built lazily from the injected factory, so it must not be read before the inject call in
     * onCreateView.
     */
    val viewModel: RequestViewModel by viewModels { factory }
    /**
     * Owned by the parent fragment, so this instance is shared with the parent and with any other
     * child that uses the same owner.
     */
    val parentViewModel: EvsaVoViewModel by viewModels({ requireParentFragment() })

    /**
     * Lazy, and reads viewModel, so its first use must also follow injection.
     */
    val adapter: RequestAdapter by lazy {
        RequestAdapter(
            viewModel = viewModel,
            playAction = ChallengeClickHandler(this)
        )
    }

    /**
     * Set to null in onDestroyView so no views are held after they are torn down. The load-state
     * collectors use safe calls on it.
     */
    var binding: EmptyListBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EmptyListBinding.inflate(inflater, container, false)
        (requireActivity().application as MainApplication).appComponent
            .createReportSubcomponent().create().inject(this)
        binding!!.run {
            lifecycleOwner = viewLifecycleOwner
            setHandler(this@RequestsFragment.viewModel)
            setViewModel(this@RequestsFragment.appPreference)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        adapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            refreshLayout.setOnRefreshListener { adapter.refresh() }
            list.run {
                setHasFixedSize(true)
                // Wraps the adapter so loading or retry rows appear above and below the items.
                // Each retry row retries the inner adapter.
                adapter = this@RequestsFragment.adapter.withLoadStateHeaderAndFooter(
                    header = LoadingStateAdapter { this@RequestsFragment.adapter.retry() },
                    footer = LoadingStateAdapter { this@RequestsFragment.adapter.retry() }
                )
            }
        }
        // Collection pauses while the view is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Only changes in refresh state pass through, so appends and prepends don't toggle the
            // spinner.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect { binding?.refreshLayout?.isRefreshing = it.refresh is LoadState.Loading }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Jumps to the top once each time a refresh settles into not loading.
            adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }.filter { it.refresh is LoadState.NotLoading }.collect { binding?.list?.scrollToPosition(0) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Reads the paging source's own refresh state rather than the combined state, so only
            // a failed source load shows the empty view.
            adapter.loadStateFlow.collect { binding?.list?.isEmptyScrollView = it.source.refresh is LoadState.Error }
        }

        viewModel.pagedRequests.asLiveData().observe(viewLifecycleOwner) { result ->
            adapter.submitData(viewLifecycleOwner.lifecycle, result)
        }

        viewModel.profileClick.observe(viewLifecycleOwner, RequestProfileClickObserver(this))
        // The stored requests: their count, or the empty state when there are none.
        viewModel.requestRepository.requestUserDao.observeAll().observe(viewLifecycleOwner, app.camp.friends.ui.RequestsListObserver(this))
        // Any emission, whatever its value, reloads the paged list.
        viewModel.requests.observe(viewLifecycleOwner, Observer {
            adapter.refresh()
        })
    }
}
