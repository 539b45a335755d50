/*
 * Base clickable span that draws its text in a fixed dark colour, fake bold and optionally
 * underlined. Its click does nothing, so subclasses supply the behaviour.
 */
package app.ui.readmore

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal open class LinkStyleSpan(private var underlined: Boolean) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underlined
        ds.color = Color.parseColor("#1f2a55")
        ds.isFakeBoldText = true
    }

    override fun onClick(widget: View) {}
}
