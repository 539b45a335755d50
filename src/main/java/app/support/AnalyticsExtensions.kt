package app.support

import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import android.os.Bundle

/** Analytics helper shared across the app (one definition). */

fun postBundleEvent(name: String, bundle: Bundle?, analyticsManager: AnalyticsTracker) {
    analyticsManager.trackEvent(AnalyticsEvent(name, bundle))
}
