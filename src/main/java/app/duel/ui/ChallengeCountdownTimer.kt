/*
 * Drives the per-question countdown. Once no more than 10 seconds remain, each tick shows the
 * seconds left. On the first such tick it also starts an animation of the progress bar's
 * secondaryProgress that lasts for the remaining time. On finish it shows 0 and unbinds every
 * option holder it can find. It shares state with the fragment: a true animationStarted flag tells
 * the next qualifying tick to start the animation, and the animator is stored in
 * fragment.scoreAnimator. ProgressUpdateListener reacts to each animated value.
 */
package app.duel.ui

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.animation.LinearInterpolator
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.ChallengeQuestionFragment
import kotlin.jvm.internal.Ref

class ChallengeCountdownTimer(val fragment: ChallengeQuestionFragment, val animationStarted: Ref.BooleanRef,
                              val durationSeconds: Long,
                              millisInFuture: Long, countDownInterval: Long)
    : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        fragment.binding?.let {
            it.counterTimer.text = "0"
            val length = fragment.adapter.itemCount
            // Positions that have no laid-out holder, or whose holder is another type, yield null
            // and are skipped.
            for (i in 0 until length) {
                val holder = it.questionLayout.optionRecyclerView.findViewHolderForAdapterPosition(
                    i) as? OptionAdapter.OptionViewHolder
                holder?.unbind()
            }

        }

    }

    override fun onTick(millisUntilFinished: Long) {
        fragment.binding?.let {
            // Rounds up to whole seconds. 9500 ms gives 1 + 9 = 10 and is shown, 10500 ms gives 11
            // and is hidden, and 999 ms still shows 1.
            val sec = 1 + millisUntilFinished / 1000
            if (sec <= 10) {
                it.counterTimer.text = sec.toString()
                // the flag is shared with the fragment; the progress animation is started only once
                if (animationStarted.element){
                    it.progress.apply {
                        // Resetting the tag to false lets ProgressUpdateListener apply the half
                        // drawable again for this run.
                        tag = false
                        progressDrawable = fragment.resources.getDrawable(R.drawable.progress_drawable, null)
                    }
                    // The animation runs for the time left, so it ends when the timer finishes.
                    val questionExpiryDuration = millisUntilFinished
                    // Animates from 0 to 100, so ProgressUpdateListener's threshold of 50 falls
                    // halfway through the remaining time.
                    fragment.scoreAnimator = (ObjectAnimator.ofInt(it.progress, "secondaryProgress", 0, 100)
                            .apply {
                                duration = questionExpiryDuration
                                interpolator = LinearInterpolator()
                                addUpdateListener(ProgressUpdateListener(fragment))
                            })
                    fragment.scoreAnimator?.start()
                    animationStarted.element = false
                }
            }
        }
    }

}
