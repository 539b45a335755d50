package common.ui.util.ext

import android.view.View
import app.support.showSnackbar

/** View helpers shared across the app (one definition each). */

fun View.showErrorMessage(message: String?) = showSnackbar(message)
