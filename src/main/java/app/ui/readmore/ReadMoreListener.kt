/*
 * After the TextView is laid out, cuts its text to a line limit, appends the suffix and makes that
 * suffix a clickable ExpandToggleSpan. It needs the finished Layout to find line ends, so it runs
 * as a one-shot global layout listener.
 */
package app.ui.readmore

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView

internal class ReadMoreListener(
    private val textView: TextView,
    private val lineLimit: Int,
    private val suffix: String,
    private val fallbackToEnd: Boolean,
    private val underlineLink: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The listener is removed first because changing the text below triggers another layout
        // pass.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val text = if (lineLimit == 0) {
            // The cut leaves room for the suffix. For example, a line end of 40 with "...more" (7
            // chars) keeps characters 0 to 33, then adds a space and the suffix.
            val lineEndIndex = textView.layout.getLineEnd(0)
            (textView.text.subSequence(
                0,
                lineEndIndex - suffix.length + 1
            ))
                .toString() + " " + suffix
        } else if (lineLimit > 0 && textView.lineCount >= lineLimit) {
            val lineEndIndex = textView.layout.getLineEnd(lineLimit - 1)
            (textView.text.subSequence(
                0,
                lineEndIndex - suffix.length + 1
            ))
                .toString() + " " + suffix
        } else if (fallbackToEnd) {
            (textView.text.subSequence(
                0,
                textView.layout.getLineEnd(textView.layout.lineCount - 1)
            ))
                .toString() + " " + suffix
        } else {
            (textView.text.subSequence(
                0,
                textView.layout.getLineEnd(textView.layout.lineCount - 1)
            ))
                .toString()
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Rebuilding from a plain string drops any existing spans before the link is added.
        val str = SpannableString(textView.text.toString())
        addClickablePartTextViewResizable(
            str,
            textView,
            underlineLink
        )
    }

    private fun addClickablePartTextViewResizable(
        strSpanned: Spanned, tv: TextView, underlineLink: Boolean
    ) {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        // The link covers the last occurrence of the suffix. When no suffix was appended, the text
        // is set without a link.
        if (str.contains(suffix)) {
            ssb.setSpan(
                ExpandToggleSpan(
                    tv,
                    true,
                    underlineLink
                ),
                str.lastIndexOf(suffix),
                str.lastIndexOf(suffix) + suffix.length,
                0
            )
        }
        tv.setText(ssb, TextView.BufferType.SPANNABLE)
    }
}
