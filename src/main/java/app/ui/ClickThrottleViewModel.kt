/*
 * Application-aware ViewModel with the same 300 ms click throttle, but without the loading flag.
 */
package app.ui

import android.app.Application

open class ClickThrottleViewModel(application: Application) : androidx.lifecycle.AndroidViewModel(application) {

    var lastClickTime: Long = 0

    fun isClickAllowed(): Boolean {
        // Only a gap strictly over 300 ms passes; exactly 300 ms is rejected.
        val isAllowed = (System.currentTimeMillis() - lastClickTime) > 300
        lastClickTime = System.currentTimeMillis()
        return isAllowed
    }
}
