package app.ui.readmore

import android.widget.TextView

/**
 * Cuts the text to maxLine lines plus expandText once laid out; the full text is kept in the tag.
 */
fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean, underline: Boolean) {
    if (tv.tag == null) {
        tv.tag = tv.text
    }
    tv.viewTreeObserver.addOnGlobalLayoutListener(ReadMoreListener(tv, maxLine, expandText, viewMore, underline))
}
