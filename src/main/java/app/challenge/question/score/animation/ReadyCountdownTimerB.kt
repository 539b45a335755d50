/*
 * Countdown for the get-ready screen of the score B fragment, whose length comes from maxTime.
 */
package app.challenge.question.score.animation

import android.os.CountDownTimer
import com.app.campk12.coding.challenges.ui.question.score.ChallengeQuestionFragmentScoreB

class ReadyCountdownTimerB(
    private val fragment: ChallengeQuestionFragmentScoreB,
    startTime: Long,
    maxTime: Long,
    delay: Long
) : CountDownTimer(maxTime, delay) {

    override fun onTick(millisUntilFinished: Long) {

        fragment.binding?.run {
            // Adding one to the integer quotient shows 3 for 2,500 ms and 1 for 400 ms.
            getReadyLayout.counter.text = (millisUntilFinished / 1000 + 1).toString()
        }
    }

    override fun onFinish() {

    }
}
