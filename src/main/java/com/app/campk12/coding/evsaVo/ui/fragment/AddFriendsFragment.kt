/*
 * Shows the add-friends list inside a parent EvsaVoFragment. Without the contacts permission it
 * clears sync-contact rows and shows a sync prompt; with it, setupList wires the paged adapter,
 * the database observers and contact syncing. State is shared through a fragment-scoped view model
 * built by the injected factory, one scoped to the parent fragment and one scoped to the activity.
 * Injection in onCreateView must happen before friendsViewModel is first used, and binding is only
 * valid between onCreateView and onDestroyView.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.show
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import app.di.data.QuizViewModelFactory
import app.ui.BaseFragment
import app.ui.binding.ChallengeListBinding
import app.invite.adapter.ContactsAdapter2
import app.invite.adapter.LoadingStateAdapter
import app.di.AppComponentImpl
import app.camp.friends.ui.AddFriendsEmptyObserver
import app.camp.friends.ui.CancelDialogObserver
import app.camp.friends.ui.FriendsListObserver
import app.camp.friends.ui.FriendsListCoroutine
import app.camp.friends.ui.initAdapterCoroutine
import app.camp.friends.ui.FriendsUpdateObserver
import app.camp.friends.ui.ShareInviteAction
import app.camp.friends.ui.EvsaVoContactsClickListener
import app.evsavo.request.AddFriendsViewModel
import app.evsavo.request.EvsaVoViewModel
import app.di.main.MainViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddFriendsFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null outside the view lifecycle, so any binding!! call after onDestroyView throws.
     */
    var binding: ChallengeListBinding? = null

    @Inject
    lateinit var factory: QuizViewModelFactory

    /**
     * The factory lambda runs on first access, and reading lateinit factory before injection
     * throws.
     */
    val friendsViewModel: AddFriendsViewModel by viewModels { factory }
    /**
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    val contactsViewModel: EvsaVoViewModel by viewModels({ requireParentFragment() })

    /**
     * Activity-scoped, so flags set elsewhere in the activity reach this fragment.
     */
    private val inviteViewModel: MainViewModel by activityViewModels()

    /**
     * Lazy, so a single adapter lasts for the fragment's whole life and is reused each time
     * setupList runs.
     */
    val friendsAdapter: ContactsAdapter2 by lazy {
        ContactsAdapter2(friendsViewModel, ShareInviteAction(this))
    }
    var cancelDialog: Dialog? = null

    /** Runs FriendsListCoroutine once the phone's contacts are read. */
    class ReadyObserver(val fragment: AddFriendsFragment)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        /**
         * Injection follows right after this line, before summary reads friendsViewModel, which
         * needs the factory.
         */
        binding = ChallengeListBinding.inflate(inflater, container, false)
        (requireActivity().application as MainApplication).appComponent.createReportSubcomponent().create().inject(this)
        /**
         * Ties the binding's LiveData to the view lifecycle, so updates stop once the view is
         * destroyed.
         */
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.summary = friendsViewModel
        binding!!.challenge = contactsViewModel
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        friendsViewModel.addFriendsRepository.deleteRequestSentUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.layoutAddFriends.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        // The cast throws ClassCastException if the parent is not an EvsaVoFragment.
        binding!!.layoutAddFriends.searchButton.setOnClickListener {
            (requireParentFragment() as EvsaVoFragment).binding?.searchField?.requestFocus()
        }

        // Without the permission the list is set up only later, when dialogVisibility turns true.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            timber.log.Timber.d("checkContactPermission")
            friendsViewModel.addFriendsRepository.deleteSyncContactUser()
            binding!!.layoutAddFriends.addFriendsSyncContactsParent.show()
            // The prompt asks for the contacts permission (My Camp's sync sheet).
            binding!!.layoutAddFriends.addFriendsSyncContactsParent.setOnClickListener(EvsaVoContactsClickListener(requireParentFragment() as EvsaVoFragment))
        } else {
            setupList()
        }

        inviteViewModel.dialogVisibility.observe(viewLifecycleOwner) {
            // Both flags are reset to false once handled; the reset then reaches this observer
            // again as false, which does nothing.
            if (it) {
                friendsViewModel.insertEmptyData(getString(R.string.invite_friends))
                setupList()
                inviteViewModel.registeredLiveData.value = false
                inviteViewModel.dialogVisibility.value = false
            }
        }
    }

    fun setupList() {
        binding!!.apply {
            // reverseLayout true draws the first item at the bottom, so the list fills upward.
            rvAddFriendsCampers.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
            // The wrapped adapter's item count also includes any load-state rows that the header
            // and footer show.
            rvAddFriendsCampers.adapter = friendsAdapter.withLoadStateHeaderAndFooter(
                header = LoadingStateAdapter {},
                footer = LoadingStateAdapter {}
            )
            // Collection pauses while the view is below STARTED, and each load-state change
            // recomputes the empty view.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                friendsAdapter.loadStateFlow.collect {
                    rvAddFriendsCampers.updateEmptyViewVisibility()
                }
            }
            // Runs on the main dispatcher and is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { initAdapterCoroutine(this, this@AddFriendsFragment) }
            // The observer writes the invite row's text into the table it observes; only a changed
            // list reaches it again, or each write would call it once more, without end.
            friendsViewModel.addFriendsRepository.addFriendDao.observeAll().distinctUntilChanged()
                .observe(viewLifecycleOwner, AddFriendsEmptyObserver(this@AddFriendsFragment))

            // A boxed boolean that starts true and is held by reference, so any change
            // FriendsListObserver makes carries over to its later calls.
            val isLoadOnce = Ref.BooleanRef()
            isLoadOnce.element = true
            friendsViewModel.addFriendsRepository.contactInfoDao.observeAll()
                .observe(viewLifecycleOwner, FriendsListObserver(this@AddFriendsFragment, isLoadOnce))
            friendsViewModel.friendsPages.observe(viewLifecycleOwner, FriendsUpdateObserver(this@AddFriendsFragment))
            friendsViewModel.toastMessage.observe(viewLifecycleOwner, CancelDialogObserver(this@AddFriendsFragment))
            contactsViewModel.getContacts(requireActivity())
            // Once the phone's contacts are read, they are synced with the backend.
            contactsViewModel.hasSynced.observe(viewLifecycleOwner) { it1 ->
                if (it1) {
                    // Each true emission syncs again and launches another coroutine.
                    friendsViewModel.addFriendsRepository.syncContacts()
                    // Dispatchers.IO keeps this work off the main thread.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { FriendsListCoroutine(ReadyObserver(this@AddFriendsFragment)).invoke(this) }
                }
            }
        }
    }
}
