package app.home.listeners

import androidx.lifecycle.Observer
import com.app.campk12.coding.home.ui.fragment.HomeFragment

class HomeNotificationCountObserver(private val fragment: HomeFragment) : Observer<Int?> {
    override fun onChanged(unViewedCount: Int?) {
        // A null count leaves the badge unchanged, but zero is still passed on.
        unViewedCount?.let {
            timber.log.Timber.d("notification_count $it")
            fragment.binding!!.notificationCount.apply { text = it.toString(); visibility = if (it > 0) android.view.View.VISIBLE else android.view.View.GONE }
        }
    }
}
