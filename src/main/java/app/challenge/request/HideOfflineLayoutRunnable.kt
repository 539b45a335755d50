/*
 * Each time it is run, hides the duel reject parent layout inside the activity's user-offline
 * layout.
 */
package app.challenge.request

import app.common.view.binding.setVisible
import com.app.campk12.coding.main.ui.MainActivity

class HideOfflineLayoutRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.binding.layoutUserOffline.layoutDuelRejectParent.setVisible(false)
    }

}
