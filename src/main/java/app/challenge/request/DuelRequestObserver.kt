/*
 * Turns each update of the incoming duel request list into dialog and list changes. A non-empty
 * list while the dialog is hidden vibrates for 100 ms, shows the dialog and logs a shown event. An
 * empty list dismisses the dialog. After each update the pending challenge event is cleared.
 */
package app.challenge.request

import android.app.Dialog
import android.os.Vibrator
import androidx.lifecycle.Observer
import app.analytics.events.AnalyticsEvent
import app.analytics.events.DuelScreenEvent
import app.util.hide
import app.util.show
import app.di.data.db.NewRequestUser
import app.di.data.db.SocketClient
import app.ui.binding.RecyclerBinding2
import com.app.campk12.coding.main.ui.MainActivity

class DuelRequestObserver(private val dialog: Dialog, private val vibrator: Vibrator, private val activity: MainActivity, private val binding: RecyclerBinding2) : Observer<List<NewRequestUser>> {
    override fun onChanged(value: List<NewRequestUser>) {
        if (value != null) {
            if (!dialog.isShowing && value.isNotEmpty()) {
                vibrator.vibrate(100)
                dialog.show()

                val tracker = activity.analyticsManager
                tracker.trackEvent(AnalyticsEvent(DuelScreenEvent.DUEL_RECEIVED_SCREEN_SHOWN.value, null))
            }

            if (dialog.isShowing && value.isEmpty())
                dialog.dismiss()

            // With two or more requests a banner appears, and the adapter is left untouched until
            // the banner is tapped. With one request or none, the adapter is updated at once.
            if (value.size > 1) {
                binding.layoutDuelNewRequest.show()
            } else {
                binding.layoutDuelNewRequest.hide()

                val adapter = activity.playerAdapter
                adapter.setItems(value)
            }

            // The listener is set anew on every change, so a tap loads the latest list.
            binding.layoutDuelNewRequest.setOnClickListener {

                val tracker = activity.analyticsManager
                tracker.trackEvent(AnalyticsEvent(DuelScreenEvent.DUEL_RECEIVED_SCREEN_NEW_REQUEST.value, null))


                binding.layoutDuelNewRequest.hide()
                val adapter = activity.playerAdapter
                adapter.setItems(value)
            }
            // Clear the pending challenge event
            SocketClient.challengeEvents.postValue(null)
        }
    }
}
