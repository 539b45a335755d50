/*
 * CountDownTimer that shows the whole seconds remaining in the get-ready counter while the
 * fragment's binding exists.
 */
package app.duel.ui

import android.os.CountDownTimer
import com.app.campk12.coding.challenges.ui.ChallengeQuestionFragment

class ReadyCountdownTimer(
        private val fragment: ChallengeQuestionFragment,
        seconds: Long,
        millisInFuture: Long,
        countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long){
        fragment.binding?.let {
            // Adds one so the display rounds up: 2500 ms left shows 3, and 400 ms left shows 1.
            it.getReadyLayout.counter.text = ((millisUntilFinished/1000L)+1L).toString()
        }
    }

    override fun onFinish() {
    }
}
