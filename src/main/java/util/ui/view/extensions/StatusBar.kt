package util.ui.view.extensions

import android.app.Activity
import app.support.setWhiteStatusBar

/** Status bar helper shared across the app (one definition). */

fun applyStatusBarStyle(activity: Activity) = activity.setWhiteStatusBar()
