/*
 * Passes each non-null unviewed-notification count to the notification badge binding adapter on
 * the home screen and logs it. Null updates leave the badge unchanged.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.app.campk12.coding.home.ui.fragment.HomeFragment

class HomeNotificationCountObserver(private val fragment: HomeFragment) : Observer<Int?> {
    override fun onChanged(unViewedCount: Int?) {
        unViewedCount?.let {
            timber.log.Timber.d("notification_count $it")
            app.ui.binding.adapters.BindingAdapters.setNotificationCount(fragment.binding!!.notificationCount, it)
        }
    }
}
