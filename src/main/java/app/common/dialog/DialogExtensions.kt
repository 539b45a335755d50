package app.common.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A message with a positive and a negative action; only the positive one runs [onPositive]. */
fun Context.showDialogVerticalAction(message: String, actionPositive: String, actionNegative: String, onPositive: () -> Unit): AlertDialog =
    AlertDialog.Builder(this).setMessage(message)
        .setPositiveButton(actionPositive) { _, _ -> onPositive() }
        .setNegativeButton(actionNegative, null)
        .show()
