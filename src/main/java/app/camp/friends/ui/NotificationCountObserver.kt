/*
 * Logs each notification count and shows it on the title view. A null count or a cleared binding
 * leaves the badge unchanged.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import app.support.setNotificationNumber
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

class NotificationCountObserver<T>(val fragment: EvsaVoFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Int?)?.let {
            timber.log.Timber.d("notification_count my ccamp $it")
            fragment.binding?.titleView?.setNotificationNumber(it)
        }
    }

}
