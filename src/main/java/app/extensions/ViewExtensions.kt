package app.extensions

import android.view.View

/** View helpers shared across the app (one definition each). */

fun View.gone() { visibility = View.GONE }

/** A view that is loading takes no taps until hideLoading(). */
fun View.showLoading() {
    isEnabled = false
    alpha = 0.5f
}

fun View.hideLoading() {
    isEnabled = true
    alpha = 1f
}
