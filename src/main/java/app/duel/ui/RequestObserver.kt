/*
 * Observer of the pending duel request list for ChallengeActivity. On each non-null update it
 * shows the request dialog with a short vibration when requests arrive while the home destination
 * is current, and dismisses the dialog when the list empties. It then either shows the new-request
 * banner for more than one request or submits the list straight to the activity's adapter. Last,
 * it clears the socket client's stored challenge events.
 */
package app.duel.ui

import app.util.hide
import app.util.show
import android.app.Dialog
import android.os.Vibrator
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.ui.binding.RecyclerBinding2
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.ChallengeActivity

class RequestObserver(
        private val dialog: Dialog,
        private val vibrator: Vibrator,
        val activity: ChallengeActivity,
        val binding: RecyclerBinding2
) : Observer<List<ChallengesResponse>?> {

    override fun onChanged(value: List<ChallengesResponse>?) {
        value?.let { data ->
            val dialog = dialog
            // The dialog is shown only if it is not already showing, and the vibration fires only
            // while the home navigation destination is current.
            if (dialog.isShowing.not() && data.isNotEmpty()) {
               val controller = Navigation.findNavController(activity, R.id.nav_host_super)
               if(controller.currentDestination?.id == R.id.home_navigation){
                   val vibrator = vibrator
                   vibrator.vibrate(100)
                   dialog.show()
               }
            }

            if (dialog.isShowing && data.isEmpty()) {
                dialog.dismiss()
            }

            // With two or more requests the banner appears and the list waits for a tap; with zero
            // or one request the list is submitted directly.
            if (data.size > 1) {
                val top: View = binding.layoutDuelNewRequest
                top.show()
            } else {
                val top: View = binding.layoutDuelNewRequest
                top.hide()
                val adapter = activity.adapterLazy.value
                adapter.submitItems(data)
            }

            // Rebound on every update so that a banner tap submits the latest list.
            binding.layoutDuelNewRequest.setOnClickListener(RequestClickListener(data, this, data))

            activity.viewModel.socketRepository.socketClient.clearChallengeEvents()
        }
    }
}

/** The request rows ChallengeActivity observes are the master socket's stored NewRequestUser rows. */
typealias ChallengesResponse = app.di.data.db.NewRequestUser

internal fun app.di.data.db.NewRequestUser.getId() = id
internal fun app.contacts.model.InEvsaVoUser.getId() = id
