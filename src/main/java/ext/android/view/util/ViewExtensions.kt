/*
 * Three thin helpers: invisible keeps the view's space in layout, loadAvatar passes the url to
 * loadImage, and showDialog builds and shows a message box whose single button just closes it.
 */
package ext.android.view.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.util.loadImage

/** View helpers shared across the app (one definition each). */

fun View.invisible() { visibility = View.INVISIBLE }

fun ImageView.loadAvatar(url: String?) = loadImage(url)

fun Context.showDialog(message: String?, positive: String): AlertDialog =
    AlertDialog.Builder(this).setMessage(message).setPositiveButton(positive, null).show()
