package app.auth.ui

import android.text.style.ClickableSpan
import android.view.View
import app.analytics.events.UrlOpener
import com.app.campk12.coding.auth.ui.SocialSignInFragment

/**
 * Click listener for the privacy link span inside SocialSignInFragment
 *
 * @param fragment instance of the SocialSignInFragment
 */
class PrivacyLinkSpan(private val fragment: SocialSignInFragment) : ClickableSpan() {
    /**
     * requireContext throws if the fragment is no longer attached when the span is clicked.
     */
    override fun onClick(widget: View) {
        UrlOpener.openCustomTabDefault(
            fragment.requireContext(),
            "https://company.example/privacy"
        )
    }
}
