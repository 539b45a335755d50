/*
 * Holds a loading flag and lets a click through only after a quiet gap of more than 300 ms.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

open class ClickThrottleStateViewModel : androidx.lifecycle.ViewModel() {

    var lastClickTime: Long = 0
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    fun isClickAllowed(): Boolean {
        val isAllowed = (System.currentTimeMillis() - lastClickTime) > 300
        // The time is stamped even when the click is rejected, so steady taps 200 ms apart stay
        // blocked.
        lastClickTime = System.currentTimeMillis()
        return isAllowed
    }
}
