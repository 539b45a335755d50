/*
 * Image loading through loadImage under two names for the same call, a short toast, and a window
 * drawn edge to edge under a transparent status bar.
 */
package util.android.view.ext

import android.content.Context
import android.graphics.Color
import android.view.Window
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.WindowCompat
import app.util.loadImage

/** View helpers shared across the app (one definition each). */

fun ImageView.setImageUrl(url: String?) = loadImage(url)

fun ImageView.fetchFromUrl(url: String?) = loadImage(url)

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Window.setTransparentStatusBar() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
}
