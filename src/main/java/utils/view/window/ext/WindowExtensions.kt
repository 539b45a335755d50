package utils.view.window.ext

import android.view.Window
import androidx.core.view.WindowCompat
import app.common.view.ext.enterFullScreen

/** Window helpers shared across the app (one definition each). */

fun Window.setFullScreen() = enterFullScreen()

fun Window.setLightStatusBar() {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = true
}
