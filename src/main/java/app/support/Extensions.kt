package app.support

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import app.net.body.ErrorBody
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody

/** Helpers shared across the app (one definition each). */

/** The message of an error reply (app.net.body.ErrorBody: {"status": 401, "body": {"type": ..., "message": ...}}), else null. */
fun ResponseBody?.errorBodyMessage(): String? =
    runCatching { Gson().fromJson(this?.string(), ErrorBody::class.java)?.body?.message }.getOrNull()

/** The message of an error reply, else a generic one. */
fun ResponseBody?.getErrorMessage(context: Context): String = errorBodyMessage() ?: "Something went wrong. Please try again."

@JvmName("getErrorMessageOf")
fun getErrorMessage(body: ResponseBody?, context: Context): String = body.getErrorMessage(context)

fun Long.milliSecondsToNanoSeconds(): Long = TimeUnit.MILLISECONDS.toNanos(this)

fun createBundleWithString(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }

fun Context.showAlertDialog(message: String?, positive: String): AlertDialog =
    AlertDialog.Builder(this).setMessage(message).setPositiveButton(positive, null).show()

@JvmName("showAlertDialogOf")
fun showAlertDialog(context: Context, message: String?, positive: String): AlertDialog =
    context.showAlertDialog(message, positive)

/** An alert that only its one button closes, which then runs onPositive. */
@JvmName("showAlertDialogOf")
fun showAlertDialog(context: Context, message: String?, positive: String, onPositive: app.analytics.events.Callback): AlertDialog =
    AlertDialog.Builder(context).setMessage(message).setCancelable(false)
        .setPositiveButton(positive) { _, _ -> onPositive.execute() }.show()

fun View.showSnackbar(message: String?) {
    Snackbar.make(this, message ?: "", Snackbar.LENGTH_LONG).show()
}

fun View.showError(message: String?) = showSnackbar(message)

fun View.showContent() { visibility = View.VISIBLE }

fun View.hideContent() { visibility = View.GONE }

fun TextView.setIntText(value: Int) { text = value.toString() }

fun Float.dpToPixels(metrics: DisplayMetrics): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)

fun View.triggerHapticFeedback() {
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}

/** Lays the content out behind the system bars. */
fun Window.applyEdgeToEdge() = WindowCompat.setDecorFitsSystemWindows(this, false)

fun Window.clearEdgeToEdge() = WindowCompat.setDecorFitsSystemWindows(this, true)

/** A white status bar with dark icons. */
fun Activity.setWhiteStatusBar() {
    window.statusBarColor = android.graphics.Color.WHITE
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}
