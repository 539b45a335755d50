package app.customui.listeners

import android.view.MotionEvent
import android.view.View
import com.app.campk12.coding.customui.PasswordInputView

internal class PasswordToggleTouchListener(
    private val passwordInput: PasswordInputView
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // The toggle icon sits at the start edge in RTL layouts and at the end edge otherwise.
        val isInToggleArea: Boolean
        if (passwordInput.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            val iconWidth = passwordInput.seenDrawable.intrinsicWidth
            // Toggle area runs from the left edge to paddingLeft plus the icon width.
            val touchAreaEnd = passwordInput.paddingLeft + iconWidth
            isInToggleArea = event.x < touchAreaEnd.toFloat()
        } else {
            val iconWidth = passwordInput.seenDrawable.intrinsicWidth
            // Example: width 600, paddingEnd 24, icon 48. Touches with x above 528 fall in the
            // toggle area.
            val touchAreaStart = passwordInput.width - (passwordInput.paddingEnd + iconWidth)
            isInToggleArea = event.x > touchAreaStart.toFloat()
        }

        // Only ACTION_UP toggles, and returning true consumes it. Down and move events return
        // false, so the view still handles them.
        if (isInToggleArea &&
            event.actionMasked == MotionEvent.ACTION_UP
        ) {
            if (passwordInput.passwordVisible) {
                PasswordInputView.hidePassword(passwordInput)
            } else {
                PasswordInputView.showPassword(passwordInput)
            }
            return true
        }

        return false
    }
}
