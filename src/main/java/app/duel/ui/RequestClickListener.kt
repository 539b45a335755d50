/*
 * Click listener for the new-request banner; it hides the banner and hands the stored list of
 * requests to the activity's adapter.
 */
package app.duel.ui

import app.util.hide
import android.view.View

class RequestClickListener(
        private val responses: List<ChallengesResponse>,
        private val observer: RequestObserver,
        private val answers: List<ChallengesResponse>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val top: View = observer.binding.layoutDuelNewRequest
        top.hide()
        val adapter = observer.activity.adapterLazy.value
        adapter.submitItems(responses)
    }
}
