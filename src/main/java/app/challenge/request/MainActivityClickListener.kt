/*
 * On any click, asks the activity to check for an app update and ignores the clicked view.
 */
package app.challenge.request

import android.view.View
import com.app.campk12.coding.main.ui.MainActivity

class MainActivityClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.checkForAppUpdate()
    }

}
