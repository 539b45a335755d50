/*
 * Window and view helpers: a full-bleed transparent status bar, an alpha fade for showing and
 * hiding, and a message dialog built by showAlertDialog.
 */
package kit.common.view.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import app.support.showAlertDialog

/** View helpers shared across the app (one definition each). */

fun Window.setStatusBarTransparent() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
}

fun View.setVisibleAnimated(visible: Boolean) {
    if (visible) {
        // Starting from 0 makes the fade run from fully transparent, even if the view was left
        // half faded.
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).start()
    } else {
        // GONE is set only when the fade ends normally, so the view keeps its layout space until
        // then.
        animate().alpha(0f).withEndAction { visibility = View.GONE }.start()
    }
}

fun View.showTextView() { visibility = View.VISIBLE }

fun Context.showMessageDialog(message: String?, positive: String): AlertDialog = showAlertDialog(message, positive)
