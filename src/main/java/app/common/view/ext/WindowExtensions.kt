/*
 * Hides or restores the status and navigation bars through WindowCompat's insets controller, which
 * works across Android API levels.
 */
package app.common.view.ext

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Window helpers shared across the app (one definition each). */

fun Window.enterFullScreen() {
    WindowCompat.getInsetsController(this, decorView).apply {
        hide(WindowInsetsCompat.Type.systemBars())
        // A swipe from an edge reveals the bars briefly, and they then hide again.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Window.exitFullScreen() {
    WindowCompat.getInsetsController(this, decorView).show(WindowInsetsCompat.Type.systemBars())
}
