/*
 * Turns the submit button on or off from whether the profile's bio is empty, and restyles the hint
 * or caption to match.
 */
package app.ui.textfield

import android.widget.TextView
import com.app.campk12.coding.common.user.Profile

class SubmitEnabler(
    private val profile: Profile,
    private val hintStyler: HintStyler,
    private val captionStyler: CaptionStyler,
    private val submitButton: TextView
) : () -> Unit {

    fun updateEnabled() {
        // An empty bio applies the hint style and enables the button. Any bio applies the caption
        // style and disables it.
        val shouldEnable = if (profile.bio.isEmpty()) {
            hintStyler.applyHintStyle()
            true
        } else {
            captionStyler.applyCaptionStyle()
            false
        }
        submitButton.isEnabled = shouldEnable
    }

    override fun invoke() {
        updateEnabled()
    }
}
