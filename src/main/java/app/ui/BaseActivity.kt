/*
 * Activity base holding lateinit preferences and analytics, which must be assigned before their
 * first read.
 */
package app.ui

import app.analytics.events.AnalyticsTracker
import app.storage.AppPreferences

open class BaseActivity : androidx.appcompat.app.AppCompatActivity() {
    lateinit var appPreference: AppPreferences
    lateinit var analyticsManager: AnalyticsTracker
}
