/*
 * Reads the display metrics from the context's resources once, at construction.
 */
package app.analytics.events

import android.content.Context
import android.util.DisplayMetrics

class ScreenMetrics(context: Context) {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
}
