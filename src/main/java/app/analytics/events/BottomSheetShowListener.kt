/*
 * On show, finds the dialog's bottom sheet view, sets it fully expanded and makes it skip the
 * collapsed state, so hiding goes straight from expanded to hidden.
 */
package app.analytics.events

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener(val dialog: com.google.android.material.bottomsheet.BottomSheetDialog) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {

        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

        // The sheet is looked up only once the dialog is shown; if the view is absent, nothing
        // changes.
        if (bottomSheet != null) {
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.skipCollapsed = true
        }
    }
}
