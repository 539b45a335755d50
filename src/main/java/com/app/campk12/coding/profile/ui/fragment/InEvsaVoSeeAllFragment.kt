/*
 * Shows a paged list of users, titled either with a fixed string or with another user's first
 * name. onCreateView takes the analytics manager, preferences and view-model factory from a fresh
 * sync subcomponent, then binds the view model. onViewCreated builds the adapter, feeds it paging
 * data and sets the title. The title is chosen from static fields of
 * InEvsaVoProfileUserPagingSource that are set before this screen opens.
 */
package com.app.campk12.coding.profile.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.analytics.events.AnalyticsEvent
import app.analytics.events.OtherProfileEvent
import app.di.data.QuizViewModelFactory
import app.profile.friends.actions.ChallengeActionHandler
import app.profile.friends.actions.FriendProfileNavObserver
import app.profile.friends.actions.FriendRequestClickHandler
import app.profile.friends.actions.RespondToFriendHandler
import app.profile.friends.actions.SeeAllListLoader
import e.a.a.a.b.a.profile.FriendAdapter
import app.profile.paging.InEvsaVoProfileUserPagingSource
import app.profile.viewmodel.ProfileViewModel
import app.ui.BaseFragment
import app.ui.binding.SearchBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.main.ui.MainActivity
import kotlinx.coroutines.flow.collectLatest
import java.util.Locale

class InEvsaVoSeeAllFragment : BaseFragment() {

    var binding: SearchBinding? = null
    lateinit var inEvsaVoSeeAllAdapter: FriendAdapter
    private lateinit var factory: QuizViewModelFactory
    /**
     * The view model is created on first access and reads its factory from the lateinit field, so
     * viewModel must not be read before onCreateView assigns factory.
     */
    private val viewModelLazy = createViewModelLazy(
        ProfileViewModel::class,
        { viewModelStore },
        factoryProducer = { factory }
    )
    val viewModel: ProfileViewModel by viewModelLazy
    var dialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchBinding.inflate(inflater, container, false)
        (requireActivity().application as MainApplication)
            .appComponent.createSyncSubcomponent()
            .create().also {
                analyticsManager = it.appComponent.provideAnalyticsManager()
                appPreference = it.appComponent.providesPrefManager()
                // Must be assigned before the binding reads viewModel below, because that first
                // read runs the factory producer.
                factory = it.viewModelFactory
            }
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.results = viewModel
        binding!!.searchState = appPreference
        return binding!!.root
    }

    override fun onDestroyView() {
        // Releases the binding, since the fragment can outlive its view on the back stack; any
        // binding!! after this would throw.
        binding = null
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackEvent(AnalyticsEvent(OtherProfileEvent.PROFILE_3P_CAMP_LIST_SHOWN.value))
        inEvsaVoSeeAllAdapter = FriendAdapter(
            viewModel,
            FriendRequestClickHandler(this),
            RespondToFriendHandler(this),
            ChallengeActionHandler(this),
            SeeAllListLoader(this)
        )
        binding!!.rvProfileInEvsaVo.adapter = inEvsaVoSeeAllAdapter
        // collectLatest drops an older PagingData submission when a newer one arrives, and
        // launchWhenStarted suspends collection while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.inEvsaVoUsers.collectLatest {
                inEvsaVoSeeAllAdapter.submitData(it)
            }
        }

        viewModel.friendProfileLiveData.observe(
            viewLifecycleOwner,
            FriendProfileNavObserver(this)
        )
        // The own list gets a fixed title, another user's list is titled with their first name
        if (appPreference.getUserProfile()?.userName == InEvsaVoProfileUserPagingSource.searchQuery) {
            binding!!.userName.text = getString(R.string.user_name)
        } else {
            // Takes the first space-separated word of the filter and capitalises it, so "maria
            // lopez" becomes "Maria". An empty filter gives an empty name.
            val userName = InEvsaVoProfileUserPagingSource.pageFilter.split(" ")[0]
            binding!!.userName.text = String.format(
                resources.getString(R.string.users_friends),
                userName.capitalize(Locale.getDefault())
            )
        }
        // Tapping the title acts as back navigation. The cast expects the host activity to be
        // MainActivity.
        binding!!.userName.setOnClickListener {
            (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        }
    }
}
