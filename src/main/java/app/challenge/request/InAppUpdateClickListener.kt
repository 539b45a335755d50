/*
 * On any click, tells the activity's Play update manager to install the update it has already
 * downloaded.
 */
package app.challenge.request

import android.view.View
import com.app.campk12.coding.main.ui.MainActivity

class InAppUpdateClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.inAppUpdateManager.appUpdateManager.completeUpdate()
    }

}
