package app.challenge.request

import android.app.Dialog
import android.view.View
import com.app.campk12.coding.R
import com.app.campk12.coding.main.ui.MainActivity

class BottomNavSwitchClickListener(private val activity: MainActivity, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dismisses the dialog before switching the bottom navigation to the leaderboard tab.
        dialog.dismiss()
        activity.binding.bottomNav.selectedItemId = R.id.navigation_leaderboard
    }

}
