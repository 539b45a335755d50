package common.ui.view.ext

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

/** View helpers shared across the app (one definition each). */

fun dpToPx(dp: Float, metrics: DisplayMetrics): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)

fun dpToPx(dp: Int, context: Context): Int = dpToPx(dp.toFloat(), context.resources.displayMetrics).toInt()

fun enableButton(button: View) {
    button.isEnabled = true
    button.alpha = 1f
}

fun disableButton(button: View) {
    button.isEnabled = false
    button.alpha = 0.5f
}

/** Hides at once, ending any running animation. */
fun View.instantHide() {
    animate().cancel()
    visibility = View.GONE
}
