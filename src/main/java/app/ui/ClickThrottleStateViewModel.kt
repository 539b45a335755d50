package app.ui

import i0.s.v

open class ClickThrottleStateViewModel : i0.s.f0() {

    var lastClickTime: Long = 0
    val loadingState: v<Boolean> = v()

    fun isClickAllowed(): Boolean {
        // Same 300 ms rule; rejected clicks still restart the window.
        val isAllowed = (System.currentTimeMillis() - lastClickTime) > 300
        lastClickTime = System.currentTimeMillis()
        return isAllowed
    }
}
