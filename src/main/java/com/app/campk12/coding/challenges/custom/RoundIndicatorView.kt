/*
 * Shows a label above a row of 12dp indicators and styles the current round's indicator by its
 * answer state. setTotalRound adds the bars, then adds the label and the row to this vertical
 * layout. setCurrentRound styles the 1-based round as SELECTED. setAnswerResult later restyles
 * that same round as CORRECT or WRONG. Drawables come from getStateResource, which also logs each
 * status it is asked for.
 */
package com.app.campk12.coding.challenges.custom

import timber.log.Timber
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import game.enums.AnswerStatus
import com.app.campk12.coding.R
import common.ui.view.ext.dpToPx

class RoundIndicatorView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    val selectedSize = dpToPx(12f, resources.displayMetrics)
    val unitSize = dpToPx(4f, resources.displayMetrics)

    val label = TextView(context).apply {
        // The left padding is half of the 4dp unit, which is 2dp; the text size is 10sp.
        setPadding((unitSize / 2).toInt(), 0, 0, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_SP,10f)

    }
    val roundsLayout = LinearLayout(context).apply {
        orientation = HORIZONTAL
    }

    private var totalRound: Int = 0
    private var currentRound: Int = 0

    init {
        orientation = VERTICAL
    }

    private fun setIndicatorState(state: AnswerStatus) {
        // Rounds count from 1, so 0 or below means no active round and nothing changes; round 2
        // restyles child index 1.
        if (currentRound <= 0)
            return

        val indicator = roundsLayout[currentRound - 1]
        indicator.setBackgroundResource(getStateResource(state))
    }

    fun getStateResource(answerStatus: AnswerStatus): Int =
        "currentRound state: ${answerStatus.name}".let { Timber.d(it) }.let {
            // chosen by the declaration position of the status
            when(answerStatus.ordinal) {
                // Ordinal 1 gets the selected drawable and ordinals 2 and 3 share the correct
                // drawable. Every other ordinal falls back to unselected.
                1 -> R.drawable.selected_indicator
                2, 3 -> R.drawable.correct_indicator
                else -> R.drawable.unselected_indicator
            }
        }

    fun setAnswerResult(result: Boolean?) {
        // A null result is treated the same as false and shown as WRONG.
        val state = if (result == true) AnswerStatus.CORRECT else AnswerStatus.WRONG
        setIndicatorState(state)
    }

    fun setCurrentRound(currentRound: Int) {
        this.currentRound = currentRound
        setIndicatorState(AnswerStatus.SELECTED)
    }

    fun setTotalRound(totalRound: Int) {
        this.totalRound = totalRound

        // Each bar is a 12dp square with 2dp side margins and 4dp top and bottom margins.
        for (i in 0 until totalRound) {
            val bar = View(context)
            val params = LayoutParams(selectedSize.toInt(), selectedSize.toInt())
            params.setMargins(
                unitSize.div(2).toInt(),
                unitSize.toInt(),
                unitSize.div(2).toInt(),
                unitSize.toInt()
            ); //substitute parameters for left, top, right, bottom
            bar.layoutParams = params
            bar.setBackgroundResource(getStateResource(AnswerStatus.UNSELECTED))

            roundsLayout.addView(bar)
        }
        // The label is added before the row, so it sits above the row in this vertical layout.
        addView(label)
        addView(roundsLayout)
    }
}
