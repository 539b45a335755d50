/*
 * Clickable toggle link. On click it restores the full text stored in the TextView's tag, then
 * truncates again. When collapsed, it calls makeTextViewResizable with -1 and "...less"; otherwise
 * it calls it with 3 and "...more".
 */
package app.ui.readmore

import android.view.View
import android.widget.TextView

internal class ExpandToggleSpan(
    private val textView: TextView,
    private val collapsed: Boolean,
    underlined: Boolean
) : LinkStyleSpan(underlined) {

    override fun onClick(widget: View) {
        textView.layoutParams = textView.layoutParams
        textView.setText(textView.tag.toString(), TextView.BufferType.SPANNABLE)
        textView.invalidate()
        if (collapsed)
            makeTextViewResizable(textView, -1, "...less", false, true)
        else
            makeTextViewResizable(textView, 3, "...more", true, true)
    }
}
