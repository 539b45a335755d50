/*
 * Converts each emitted user list into an adapter update job kept on the fragment's view model,
 * and runs this work only while the view lifecycle is started. A still-active earlier job is
 * cancelled before the new one replaces it. The new job turns the refresh indicators on at its
 * start and off when it completes, then shows a friend count.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.contacts.model.InEvsaVoUser
import com.app.campk12.coding.R
import com.app.campk12.coding.evsaVo.ui.fragment.InEvsaVoFragment
import kotlinx.coroutines.channels.Channel

class InEvsaVoListObserver<T>(val fragment: InEvsaVoFragment) : Observer<T> {
    override fun onChanged(response: T) {
        val users = response as List<InEvsaVoUser>
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // runCatching absorbs any exception from cancelling, building or starting the job, so
            // a failure leaves no error visible.
            runCatching {
                if (fragment.inEvsaVoViewModel.currentAdapterJob != null && (fragment.inEvsaVoViewModel.currentAdapterJob?.isActive == true)) {
                    fragment.inEvsaVoViewModel.currentAdapterJob?.cancel()
                    fragment.inEvsaVoViewModel.currentAdapterJob = null
                }
                fragment.inEvsaVoViewModel.currentAdapterJob = ListUpdateCoroutine(
                    channel = Channel(Channel.UNLIMITED),
                    oldList = fragment.inEvsaVoAdapter.currentList.toMutableList(),
                    oldSize = fragment.inEvsaVoAdapter.currentList.size,
                    newList = users.toMutableList(),
                    onStart = {
                        fragment.binding.swipeRefreshLayout.isRefreshing = true
                    }, onComplete = {
                        fragment.binding.swipeRefreshLayout.isRefreshing = false
                        fragment.binding.refreshContainer.isRefreshing = false
                        var message = fragment.getString(R.string.txt_friend_count, fragment.inEvsaVoAdapter.currentList.size)
                        if (fragment.inEvsaVoAdapter.currentList.size == 1)
                            message = fragment.getString(R.string.txt_friend_count_single, fragment.inEvsaVoAdapter.currentList.size)
                        fragment.binding.emptyText.text = message
                    }
                )
                // A job that is not yet active is started here; a job that is already active is
                // left running.
                if (fragment.inEvsaVoViewModel.currentAdapterJob?.isActive == false)
                    fragment.inEvsaVoViewModel.currentAdapterJob!!.start()
            }
        }
    }
}
