package app.camp.friends.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.di.data.db.OnlineFriend
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

class EvsaVoListObserver<T>(private val fragment: EvsaVoFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val onlineFriends = t as List<OnlineFriend>
        // Each emission starts another collection. launchWhenStarted suspends it while the view is
        // below STARTED.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            seeAllListCoroutine(this, fragment, onlineFriends)
        }

        fragment.evsaVoAdapter.snapshot()
    }

}
