/*
 * Small view, image, dialog, share and error-text helpers. Several are plain aliases that forward
 * to one base helper: show, hide, loadImage, isValidEmail, hideKeyboard and getErrorMessage.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/** View and utility helpers shared across the app (one definition each). */

fun View.show() { visibility = View.VISIBLE }

/**
 * GONE takes the view out of the layout, whereas setInvisible keeps the space it occupies.
 */
fun View.hide() { visibility = View.GONE }

fun View.visible() = show()

fun View.makeVisible() = show()

fun View.showView() = show()

fun View.hideView() = hide()

fun View.setInvisible() { visibility = View.INVISIBLE }

fun View.enable() { isEnabled = true }

fun View.disable() { isEnabled = false }

fun View.fadeIn() {
    // Alpha is zeroed before the view is shown, so it does not flash at full opacity before the
    // fade starts.
    alpha = 0f
    show()
    animate().alpha(1f).start()
}

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.load(url: String?) = loadImage(url)

fun TextView.setCount(count: Int) { text = count.toString() }

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.checkEmail(): Boolean = isValidEmail()

fun Activity.hideKeyboard() {
    // When nothing has focus this falls back to the decor view, so there is always a window token
    // to pass.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

/**
 * Both this function and the Fragment extension would compile to the same static JVM signature,
 * and the JvmName keeps them apart. The same applies to parseErrorOf.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

fun Context.showAlert(message: String?, positive: String): AlertDialog =
    AlertDialog.Builder(this).setMessage(message).setPositiveButton(positive, null).show()

/**
 * Any exception thrown while building or showing the dialog is swallowed, and null is returned
 * instead.
 */
fun Context.showAlertDialogNoFail(message: String?, positive: String): AlertDialog? =
    runCatching { showAlert(message, positive) }.getOrNull()

/** The store page of this app, the link that an invite shares. */
fun createInviteUri(context: Context): Uri? =
    Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)

fun shareContent(context: Context, subject: String, uri: Uri, message: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, "$message $uri".trim())
    // A null title shows the system chooser without a heading.
    context.startActivity(Intent.createChooser(send, null))
}

fun View.showErrorSnackbar(message: String?) {
    // A null message is shown as an empty snackbar rather than being skipped.
    com.google.android.material.snackbar.Snackbar.make(this, message ?: "", com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
}

fun okhttp3.ResponseBody?.parseError(context: Context): String = app.support.getErrorMessage(this, context)

@JvmName("parseErrorOf")
fun parseError(body: okhttp3.ResponseBody?, context: Context): String = app.support.getErrorMessage(body, context)

fun View.setGone() = hide()
