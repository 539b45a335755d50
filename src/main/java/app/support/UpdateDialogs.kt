package app.support

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.analytics.events.PlayStoreClickListener

// The version gate's dialogs: both lead to the store page of this app.

/** Below the minimum version only updating is offered. */
fun Activity.forceUpdate() {
    AlertDialog.Builder(this)
        .setMessage("A new version of the app is required to continue.")
        .setCancelable(false)
        .setPositiveButton("Update", null)
        .show()
        .getButton(DialogInterface.BUTTON_POSITIVE)
        .setOnClickListener { PlayStoreClickListener(this).onClick(null) }
}

/** Below the soft version the update may be put off; onLater then continues. */
fun Activity.showSoftUpdate(onLater: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage("A new version of the app is available.")
        .setCancelable(false)
        .setPositiveButton("Update") { _, _ -> PlayStoreClickListener(this).onClick(null) }
        .setNegativeButton("Later") { _, _ -> onLater() }
        .show()
}
