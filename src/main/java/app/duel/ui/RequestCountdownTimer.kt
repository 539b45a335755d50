/*
 * Counts down a challenge request on its row's accept button. When time runs out, it asks the
 * adapter's view model to connect the request's user.
 */
package app.duel.ui

import android.os.CountDownTimer
import app.di.data.db.NewRequestUser

class RequestCountdownTimer(val holder: NewChallengeRequestAdapter.DuelRequestHolder,
                            val request: NewRequestUser,
                            millisInFuture: Long, countDownInterval: Long)
    : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        holder.binding.btDuelRequestAccept.apply {
            text = "Accept in 0"
        }
        holder.adapter.viewModel.connectUser(request.getId())
    }

    override fun onTick(millisUntilFinished: Long) {
        holder.binding.btDuelRequestAccept.apply {
            // Integer division floors the value, so 10500 ms shows "Accept in 10" and 999 ms shows
            // "Accept in 0".
            text = "Accept in ${millisUntilFinished/1000}"
        }
    }
}
