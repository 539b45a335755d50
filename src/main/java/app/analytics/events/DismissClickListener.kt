package app.analytics.events

import android.view.View

class DismissClickListener(val dialog: e.g.a.e.f.d) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Dismisses regardless of which view was clicked. The view may be null.
        dialog.dismiss()
    }
}
