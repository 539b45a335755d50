/*
 * Fragment base holding lateinit preferences and analytics; reading either before assignment
 * throws, and onDestroyView adds nothing.
 */
package app.ui

import androidx.fragment.app.Fragment
import app.analytics.events.AnalyticsTracker
import app.storage.AppPreferences

open class BaseFragment : Fragment() {

    lateinit var appPreference: AppPreferences
    lateinit var analyticsManager: AnalyticsTracker


    override fun onDestroyView() {

        super.onDestroyView()
    }
}
