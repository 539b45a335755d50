package app.util

import android.view.View
import android.widget.TextView
import com.app.campk12.coding.R

/** A like control shows its liked state through its selected state. */
fun View.setLikedState(isLiked: Boolean) {
    isSelected = isLiked
}

/**
 * Cuts the text to maxLines once laid out and ends it with moreText; with expandOnClick a tap shows
 * the whole text, and with collapseOnClick a second tap cuts it again.
 */
fun TextView.setEllipsizedText(maxLines: Int, moreText: String, expandOnClick: Boolean, collapseOnClick: Boolean) {
    val full = text
    post {
        val layout = layout ?: return@post
        if (layout.lineCount <= maxLines) {
            if (expandOnClick) setOnClickListener(null)
            return@post
        }
        val end = (layout.getLineEnd(maxLines - 1) - moreText.length).coerceAtLeast(0)
        val short = full.subSequence(0, end).toString().trimEnd() + moreText
        text = short
        if (expandOnClick) setOnClickListener {
            text = if (text.toString() == short) full else if (collapseOnClick) short else text
        }
    }
}

/** The icon of a quiz topic by its name; unknown topics get the daily-quiz card icon. */
fun getQuizIconRes(name: String?): Int = when (name?.lowercase()?.replace(' ', '_')) {
    "python" -> R.drawable.ic_category_python
    "html", "web" -> R.drawable.ic_category_html
    "logic" -> R.drawable.ic_category_logic
    "math", "maths" -> R.drawable.ic_category_math
    "english" -> R.drawable.ic_category_english
    "coding" -> R.drawable.ic_category_coding
    "tech_trivia" -> R.drawable.ic_category_tech_trivia
    else -> R.drawable.ic_daily_quiz_card
}
