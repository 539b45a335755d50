/*
 * Decides whether the soft keyboard is open on each global layout pass by comparing the root
 * view's height with its visible frame, then calls onShown or onHidden.
 */
package app.analytics.events

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.roundToInt

class KeyboardVisibilityListener(
    private val view: View,
    private val onShown: () -> Unit,
    private val onHidden: () -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        val rootView = view.rootView
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height
        // This is the height hidden below the visible frame: for example, a root 2000 tall with a
        // frame 1200 tall gives 800.
        val keypadHeight = screenHeight - (rect.bottom - rect.top)

        val thirdHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 250f,
            view.rootView.resources.displayMetrics
        )

        // This is 250dp in pixels: at density 3 it is 750, so the 800 above counts as shown.
        val thirdOfScreen: Int = thirdHeight.roundToInt()

        // One of the two callbacks runs on every layout pass, not only when the state changes.
        if (keypadHeight > thirdOfScreen) {
            onShown()
        }
        else {
            onHidden()
        }
    }
}
