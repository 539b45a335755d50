package core.util.common.ext

import android.content.Context
import android.view.View
import app.support.getErrorMessage
import okhttp3.ResponseBody

/** View helpers shared across the app (one definition each). */

fun View.enableView() { isEnabled = true }

fun View.disableView() { isEnabled = false }

fun View.goneView() { visibility = View.GONE }

fun View.visibleView() { visibility = View.VISIBLE }

fun ResponseBody?.errorMessage(context: Context): String = getErrorMessage(context)
