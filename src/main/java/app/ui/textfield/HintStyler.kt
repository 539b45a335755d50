/*
 * Restyles a TextView's hint with the first character at 16sp and the rest at 14sp, together with
 * 0.13 letter spacing and the semi-bold font.
 */
package app.ui.textfield

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.app.campk12.coding.R

class HintStyler(private val hintView: TextView) : () -> Unit {
    fun applyHintStyle() {
        // A spannable copy of the current hint lets the two size spans be applied without changing
        // the text.
        val hintText = hintView.hint.toString()
        val spannableBuilder = SpannableStringBuilder(hintText)

        // The sp size is converted to pixels with the view's display metrics. This span covers
        // only index 0 to 1, so the hint must have at least one character.
        spannableBuilder.setSpan(
            AbsoluteSizeSpan(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16.0f, hintView.resources.displayMetrics
            ).toInt()),
            0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // For a hint of "Bio", "B" is drawn at 16sp and "io" from index 1 to the end at 14sp.
        spannableBuilder.setSpan(
            AbsoluteSizeSpan(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14.0f, hintView.resources.displayMetrics
            ).toInt()),
            1, hintView.hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        hintView.letterSpacing = 0.13f
        hintView.typeface = ResourcesCompat.getFont(hintView.context, R.font.semi_bold)
        // The hint is replaced last, after the spacing and font are set, so the sized spans become
        // what is shown.
        hintView.hint = spannableBuilder
    }

    override fun invoke() {
        applyHintStyle()
    }
}
