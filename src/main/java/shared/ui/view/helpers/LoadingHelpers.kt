package shared.ui.view.helpers

import android.view.View
import app.extensions.hideLoading
import app.extensions.showLoading

/** View helpers shared across the app (one definition each). */

fun startLoading(view: View) = view.showLoading()

fun stopLoading(view: View) = view.hideLoading()
