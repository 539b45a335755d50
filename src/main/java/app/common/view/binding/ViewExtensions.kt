package app.common.view.binding

import android.view.View

/** View helpers shared across the app (one definition each). */

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
