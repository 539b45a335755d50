/*
 * Sets a TextView to the caption look: 12 text size, no letter spacing and the medium font.
 */
package app.ui.textfield

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.app.campk12.coding.R

class CaptionStyler(private val captionView: TextView) : () -> Unit {
    fun applyCaptionStyle() {
        captionView.textSize = 12.0f
        captionView.letterSpacing = 0.0f
        captionView.typeface = ResourcesCompat.getFont(captionView.context, R.font.medium)
    }

    /**
     * Lets an instance be passed wherever a () -> Unit callback is expected.
     */
    override fun invoke() {
        applyCaptionStyle()
    }
}
