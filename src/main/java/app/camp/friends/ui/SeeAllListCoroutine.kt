/*
 * Streams the paged friends list into the adapter. Each user gets the status of the entry with the
 * same id in the given online list, and users with a null or empty id are dropped.
 */
package app.camp.friends.ui

import androidx.paging.filter
import app.di.data.db.OnlineFriend
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

suspend fun seeAllListCoroutine(viewLifecycleScope: CoroutineScope, fragment: EvsaVoFragment, it: List<OnlineFriend>) {
    fragment.evsaVoViewModel.friendsFlow.map { pagingData ->
        pagingData.filter { user ->
            // Copy the online status of the matching friend onto the listed user
            val off = it.firstOrNull {id -> id.id == user.id  }

            // A user whose id is not in the online list gets a null status, which overwrites any
            // earlier value.
            user.status = off?.status
            timber.log.Timber.d("status status : $user")
            when {
                user.id.isNullOrEmpty() -> false
                else -> true
            }
        }
    }.collectLatest { pagingData ->
        fragment.evsaVoAdapter.submitData(pagingData)
    }
}
