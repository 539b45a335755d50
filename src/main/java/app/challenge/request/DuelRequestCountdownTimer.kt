/*
 * Counts down on a duel request row's accept button, showing the whole seconds left. When time
 * runs out it accepts the request automatically through the adapter's view model.
 */
package app.challenge.request

import android.os.CountDownTimer
import app.di.data.db.NewRequestUser

class DuelRequestCountdownTimer(
        val holder: NewChallengeRequestAdapter.ViewHolder, val request: NewRequestUser,
        millisInFuture: Long,
        countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4,300 ms left shows "Accept in 4".
        holder.binding.btDuelRequestAccept.text = "Accept in ${millisUntilFinished / 1000}"
    }

    override fun onFinish() {
        holder.binding.btDuelRequestAccept.text = "Accept in 0"
        holder.adapter.viewModel.playerInfo = request.toPlayerInfo()
        holder.adapter.viewModel.acceptRequest(request.id)
    }
}
