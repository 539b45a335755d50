/*
 * Bottom sheet that, once shown, sets its height to heightRatio of the screen and opens fully
 * expanded over a dimAmount backdrop. dimAmount is read when the dialog is built and heightRatio
 * only when it is shown, so both must be set before showing.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import com.app.campk12.coding.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class ResizableBottomSheet : BottomSheetDialogFragment() {

    /**
     * Fraction of displayMetrics.heightPixels given to the sheet; 0.8 on a 2000 px screen gives
     * 1600 px.
     */
    var heightRatio: Float = 0.8f
    var dimAmount: Float = 0.6f   // default dim

    companion object {
        val defaultStyle = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL, so only the custom theme changes.
        setStyle(0, R.style.CustomDialogTheme)
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val sheetFragment = this@ResizableBottomSheet
            val style = defaultStyle

            // Material's sheet container; the !! throws if the layout lacks it.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)


            bottomSheet.layoutParams?.let { params ->
                val screenHeight = sheetFragment.resources.displayMetrics.heightPixels
                val sheetHeight = ((screenHeight) * sheetFragment.heightRatio*1).toInt()
                params.height = sheetHeight
            }
            // Reassigning the same params requests a new layout so that the changed height takes
            // effect.
            bottomSheet.layoutParams = bottomSheet.layoutParams
            // Expanded so the sheet opens at its full height instead of peeking.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        // Apply dim amount
        dialog.window?.setDimAmount(dimAmount) // 0f = no dim, 0.5f = 50%, 1f = full dim

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
