package app.camp.friends.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.di.data.db.OnlineFriend
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment
import kotlinx.coroutines.Job

class EvsaVoListObserver<T>(private val fragment: EvsaVoFragment) : Observer<T> {
    private var job: Job? = null

    override fun onChanged(t: T) {
        val onlineFriends = t as List<OnlineFriend>
        // Each emission replaces the previous collection. launchWhenStarted suspends it while the
        // view is below STARTED.
        job?.cancel()
        job = fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            seeAllListCoroutine(this, fragment, onlineFriends)
        }

        fragment.evsaVoAdapter.snapshot()
    }

}
