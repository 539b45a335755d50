package shared.ui.view.extensions

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** View helpers shared across the app (one definition each). */

fun Fragment.findNavControl(): NavController = NavHostFragment.findNavController(this)

/** Full-bleed window: content behind a transparent status bar. */
fun Window.setupWindow() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
}
