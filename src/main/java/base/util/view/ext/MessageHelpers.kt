package base.util.view.ext

import android.content.Context
import android.view.View
import app.support.showAlertDialog
import app.support.showSnackbar

/** Message helpers shared across the app (one definition each). */

fun showMessage(view: View?, message: String?) {
    view?.showSnackbar(message)
}

fun showMessage(context: Context, message: String?, positive: String) {
    context.showAlertDialog(message, positive)
}
