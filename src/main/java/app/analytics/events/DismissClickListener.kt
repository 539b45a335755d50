/*
 * Dismisses the given bottom sheet dialog on any click, whatever view was clicked.
 */
package app.analytics.events

import android.view.View

class DismissClickListener(val dialog: com.google.android.material.bottomsheet.BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
