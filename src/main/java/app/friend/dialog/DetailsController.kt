/*
 * Holds the details binding and the expanded flag that the expand and collapse listeners update,
 * and measures how tall the details section would be with all its content.
 */
package app.friend.dialog

import android.view.View
import app.ui.binding.DetailBinding2
import app.ui.binding.TextRowBinding

class DetailsController(val binding: DetailBinding2, private val tabsBinding: TextRowBinding) {

    var expanded = false
    val isExpanded get() = expanded

    private val tabWidth by lazy {
        (tabsBinding.root.measuredWidth / 3 ).toFloat()
    }

    /**
     * Measures at the current width exactly with the height left unconstrained, then writes back
     * the saved layout height so an animation frame keeps its value.
     */
    fun measureHeight(): Int? {
        val height: Int = binding.detailsRoot.layoutParams.height
        val wrapContent =
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        binding.detailsRoot.measure(
            View.MeasureSpec.makeMeasureSpec(binding.detailsRoot.width, View.MeasureSpec.EXACTLY),
            wrapContent
        )
        val measuredHeight: Int = binding.detailsRoot.measuredHeight
        binding.detailsRoot.layoutParams.height = height
        return measuredHeight
    }

}
