/*
 * Draws a horizontal row of small bars, one per question, and marks progress along it.
 * setTotalQuestions must run first; it rebuilds the row as 4dp unmarked squares.
 * setCurrentQuestion then widens the bar of the given 1-based question to 8dp with the current
 * style. It also sets the bar before it to 4dp with the marked style.
 */
package com.app.campk12.coding.challenges.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.get
import com.app.campk12.coding.R
import common.ui.view.ext.dpToPx

class QuestionIndicatorView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    private val unitSize = dpToPx(4f, resources.displayMetrics)
    private val currentSize = 2 * unitSize
    private val markedSize = unitSize

    private var totalQuestions: Int = 0
    private var currentQuestion: Int = 0

    init {
        orientation = HORIZONTAL
    }

    private fun setCurrent(index: Int) {
        // Indexes outside 0 until totalQuestions are ignored, including the missing previous bar
        // when the first question is current.
        if (index < 0 || totalQuestions <= index)
            return

        val bar = this[index]
        bar.layoutParams.width = currentSize.toInt()
        bar.setBackgroundResource(R.drawable.current_bar)
        bar.requestLayout()
    }

    private fun setMarked(index: Int) {
        if (index < 0 || totalQuestions <= index)
            return

        val bar = this[index]
        bar.layoutParams.width = unitSize.toInt()
        bar.setBackgroundResource(R.drawable.marked_bar)
        bar.requestLayout()
    }

    /**
     * Takes a 1-based number. For example, 3 makes index 2 current and index 1 marked. For 1,
     * index 0 becomes current and the marked call receives -1, which is skipped.
     */
    fun setCurrentQuestion(currentQuestion: Int) {
        this.currentQuestion = currentQuestion
        this.currentQuestion = currentQuestion - 1
        setCurrent(this.currentQuestion)
        setMarked(this.currentQuestion -1)
    }

    fun setTotalQuestions(totalQuestions: Int) {
        this.totalQuestions = totalQuestions
        // Existing bars are cleared first, so repeated calls do not stack extra bars.
        removeAllViews()

        for (i in 0 until this.totalQuestions) {
            val bar = View(context)
            val params = LayoutParams(unitSize.toInt(), unitSize.toInt())
            // Margins come to 2dp left and right and 4dp top and bottom.
            params.setMargins(markedSize.div(2).toInt(), markedSize.toInt(), markedSize.div(2).toInt(),
                markedSize.toInt()
            ); //substitute parameters for left, top, right, bottom
            bar.layoutParams = params
            bar.setBackgroundResource(R.drawable.unmarked_bar)

            addView(bar)
        }
    }
}
