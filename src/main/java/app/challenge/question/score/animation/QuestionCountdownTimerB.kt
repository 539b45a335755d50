/*
 * Countdown for one question on the score B fragment. In the last ten seconds, each tick shows the
 * whole seconds left, and the first such tick also starts a secondary-progress animation, stored
 * as the fragment's progressAnimator. When it finishes, the timer shows zero and unbinds the
 * option rows. StartQuestionRunnableB creates a new firstTime reference for each question, so the
 * animation starts once per question.
 */
package app.challenge.question.score.animation

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.animation.LinearInterpolator
import app.duel.ui.OptionAdapter
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.question.score.ChallengeQuestionFragmentScoreB
import kotlin.jvm.internal.Ref

class QuestionCountdownTimerB(
    private val fragment: ChallengeQuestionFragmentScoreB,
    private val firstTime: Ref.BooleanRef,
    private val maxTime: Long,
    startTime: Long,
    delay: Long
) : CountDownTimer(startTime, delay) {

    override fun onFinish() {
        fragment.binding?.run {
                counterTimer.text = "0"
                fragment.adapter.apply {
                    for (position in 0 until itemCount) {

                        // Positions whose rows are not laid out return null, which the safe cast
                        // skips, so only holders that exist are unbound.
                        val optionHolder = fragment.binding!!.questionLayout.optionRecyclerView.findViewHolderForAdapterPosition(position)
                        (optionHolder as? OptionAdapter.OptionViewHolder)?.unbind()
                    }
                }
            }
        }

    override fun onTick(millisUntilFinished: Long) {

        fragment.binding?.run {

            // Integer division plus one rounds up: 9,990 ms gives 10 and 1 ms gives 1, while
            // exactly 10,000 ms gives 11 and is not shown.
            val remainingTime = millisUntilFinished / 1000 + 1
            if (remainingTime <= 10) {
                    counterTimer.text = remainingTime.toString()
                // The progress animation is started only once, on the first tick of the last ten seconds
                if (firstTime.element) {
                    // Resetting the tag lets ProgressUpdateListenerB swap the drawable again once
                    // the new animation passes halfway.
                    progress.tag = false
                    progress.progressDrawable = fragment.resources.getDrawable(R.drawable
                        .non_dropping_timer_drawable_a, null)
                    fragment.progressAnimator = ObjectAnimator.ofInt(progress, "secondaryProgress", 0, 100).apply {
                        // The animation runs for the time left, so it ends together with the timer.
                        duration = millisUntilFinished
                        interpolator = LinearInterpolator()
                        addUpdateListener(ProgressUpdateListenerB(fragment))
                        start()
                    }
                    firstTime.element = false
                }
            }
        }
    }
}
