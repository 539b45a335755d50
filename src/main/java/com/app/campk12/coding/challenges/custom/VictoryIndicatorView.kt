/*
 * Builds a horizontal row of tiny text indicators, one per round, all hidden at first.
 * setTotalRound creates 8dp squares with a white 6sp glyph on the pending background. setWinState
 * and setLostState each take a 1-based round and fade its square in. setWinState shows a V on the
 * win background, while setLostState keeps the pending background.
 */
package com.app.campk12.coding.challenges.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import com.app.campk12.coding.R
import common.ui.view.ext.dpToPx
import app.util.fadeIn
import common.ui.view.ext.instantHide

class VictoryIndicatorView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    val unitSize = dpToPx(8f, resources.displayMetrics)
    /**
     * Equals 4dp; half of it, 2dp, becomes the side margin, and the full 4dp becomes the top and
     * bottom margin.
     */
    val halfUnitSize = unitSize / 2

    private var totalRound: Int = 0

    init {
        orientation = HORIZONTAL
    }

    private fun setWinState(position: Int) {
        // A position of 0 or below, or an empty row, is ignored; position 1 maps to child index 0.
        if (position > 0 && childCount > 0) {
            val indicator = this[position - 1] as TextView
            indicator.setText("V")
            indicator.setBackgroundResource(R.drawable.victory_indicator_win)
            indicator.fadeIn()
        }
    }

    private fun setLostState(position: Int) {
        if (position > 0 && childCount > 0) {
            val indicator = this[position - 1]
            indicator.setBackgroundResource(R.drawable.victory_indicator_pending)
            indicator.fadeIn()
        }
    }

    private fun setCurrentRound(round: Int) {
    }

    fun setTotalRound(totalRound: Int) {
        this.totalRound = totalRound

        for (i in 0 until totalRound) {
            val indicator = TextView(context)
            indicator.typeface = ResourcesCompat.getFont(indicator.context, R.font.space_age)
            indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP,6f)
            indicator.setTextColor(indicator.resources.getColor(R.color.white, null))
            indicator.setBackgroundResource(R.drawable.victory_indicator_pending);

            indicator.gravity = Gravity.CENTER
            // Font padding is turned off so the glyph is not pushed off centre inside the 8dp
            // square.
            indicator.includeFontPadding = false

            val params = LayoutParams(unitSize.toInt(), unitSize.toInt())
            params.setMargins(
                halfUnitSize.div(2).toInt(),
                halfUnitSize.toInt(),
                halfUnitSize.div(2).toInt(),
                halfUnitSize.toInt()
            ); //substitute parameters for left, top, right, bottom
            indicator.layoutParams = params

            // Indicators start hidden and appear only when a win or loss state fades them in.
            indicator.instantHide()

            addView(indicator)
        }
    }
}
