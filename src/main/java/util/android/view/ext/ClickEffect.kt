package util.android.view.ext

import android.view.View
import app.support.triggerHapticFeedback

/** The tap feedback of a call-to-action (a haptic tick). */
fun View.applyClickEffect() = triggerHapticFeedback()
