package app.ui.extensions

import android.view.View

/** The load-state row's retry button: shown only while the page load has failed. */
fun View.reloadButton(failed: Boolean) {
    visibility = if (failed) View.VISIBLE else View.GONE
}
