/*
 * Handles banner taps by their target link. The book-trial link opens the child fragment and logs
 * one of two tap events, chosen by whether the account is a parent account and enrolled. Any other
 * link goes to UrlOpener.fillPlaceholders together with the context and app preferences.
 */
package app.home.listeners

import app.analytics.events.AnalyticsEvent
import app.analytics.events.BookTrialTapEvent
import app.analytics.events.UrlOpener
import app.booking.parentinfo.ActionListener
import com.app.campk12.coding.home.ui.fragment.HomeFragment

class HomeBannerActionListener(
    private val fragment: HomeFragment,
    private val banners: List<*>
) :
    ActionListener {
    override fun onAction(targetLink: String) {
        when (targetLink) {
            "https://codingschool.example/book-trial/v1" -> {
                fragment.showChildFragment()
                if (fragment.mainViewModel.isParentAccount() && fragment.mainViewModel.isEnrolled()) {
                    fragment.analyticsManager.trackEvent(AnalyticsEvent(BookTrialTapEvent.P_L_Y_CLICK.value, null))
                } else {
                    fragment.analyticsManager.trackEvent(AnalyticsEvent(BookTrialTapEvent.OTHERS_CLICK.value, null))
                }
            }
            else -> {
                UrlOpener.fillPlaceholders(
                    fragment.requireContext(),
                    targetLink, fragment.appPreference
                )
            }
        }
        // This runs after both branches. A book-trial tap therefore logs two events: the tap-type
        // event above and this generic banner tap that carries the link.
        val analyticsManager = fragment.analyticsManager
        analyticsManager.trackEvent(AnalyticsEvent("hs_banner_tap", androidx.core.os.bundleOf("targetLink" to targetLink)))
    }
}
