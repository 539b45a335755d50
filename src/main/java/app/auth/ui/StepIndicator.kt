/*
 * Drives a four-step progress header made of a linear progress bar and four step icons, all held
 * as lateinit views. These must be assigned before setStep or animateProgress runs, or Kotlin
 * throws UninitializedPropertyAccessException. setStep gives the current step the active
 * background, its icon, a pulse and the large size, and shrinks the other steps to dots through
 * styleStep. animateProgress tweens the bar separately, with ProgressUpdateListener writing each
 * frame back into progressBar.
 */
package app.auth.ui

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.app.campk12.coding.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.math.roundToInt

object StepIndicator {
    /**
     * Shared with ProgressUpdateListener, which sets its progress on every animation frame.
     */
    lateinit var progressBar: LinearProgressIndicator
    lateinit var stepOne: ImageView
    lateinit var stepTwo: ImageView
    lateinit var stepThree: ImageView
    lateinit var stepFour: ImageView

    fun startPulse(icon: ImageView) {
        val animation =
            AnimationUtils.loadAnimation(icon.context, R.anim.anim_step_pulse)
        icon.startAnimation(animation)
    }

    fun animateProgress(destProgress: Int) {
        val animation: ValueAnimator =
            ValueAnimator.ofInt(progressBar.progress, destProgress)
        animation.interpolator = LinearInterpolator()
        animation.startDelay = 0
        animation.duration = 600
        animation.addUpdateListener(ProgressUpdateListener)
        animation.start()
    }

    fun styleStep(stepView: ImageView, active: Boolean) {
        if (active) {
            // An active step is a 32 dp square with 6 dp padding on each side. At density 3 that
            // is 96 px with 18 px padding, leaving 60 px for the icon.
            stepView.layoutParams.width = dpToPx(32, stepView.context)
            stepView.layoutParams.height = dpToPx(32, stepView.context)
            stepView.setPadding(
                dpToPx(6, stepView.context),
                dpToPx(6, stepView.context),
                dpToPx(6, stepView.context),
                dpToPx(6, stepView.context)
            )
        } else {
            stepView.layoutParams.width = dpToPx(8, stepView.context)
            stepView.layoutParams.height = dpToPx(8, stepView.context)
            stepView.setPadding(0, 0, 0, 0)
            // Inactive steps lose their image, leaving only an 8 dp dot of background. So setStep
            // sets the image on the active step, and styleStep clears the image on the rest.
            stepView.setImageResource(0)
        }
    }

    /**
     * At density 2.0, 32 dp gives 64.0 before roundToInt turns it into an Int.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        // roundToInt rounds to the nearest whole number: 6 dp at density 2.625 is 15.75, giving 16
        // px.
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }

    // Steps before the current one get the drawable 2131166114, steps after it the grey one.
    fun setStep(step: Int) {
        // Values other than 1 to 4 match no branch and change nothing.
        when (step) {
            1 -> {
                stepOne.setImageResource(R.drawable.ic_mobile_number)
                stepOne.setBackgroundResource(R.drawable.shape_bg_stepper_round_active)
                startPulse(stepOne)
                stepTwo.setBackgroundResource(R.drawable.shape_round_grey)
                stepThree.setBackgroundResource(R.drawable.shape_round_grey)
                stepFour.setBackgroundResource(R.drawable.shape_round_grey)
                // styleStep runs after the image and backgrounds are set, so each inactive step's
                // image is cleared whatever it held before.
                styleStep(stepOne, true)
                styleStep(stepTwo, false)
                styleStep(stepThree, false)
                styleStep(stepFour, false)
            }
            2 -> {
                stepTwo.setImageResource(R.drawable.ic_otp_lock)
                stepTwo.setBackgroundResource(R.drawable.shape_bg_stepper_round_active)
                startPulse(stepTwo)
                stepOne.setBackgroundResource(2131166114)
                stepThree.setBackgroundResource(R.drawable.shape_round_grey)
                stepFour.setBackgroundResource(R.drawable.shape_round_grey)
                styleStep(stepOne, false)
                styleStep(stepTwo, true)
                styleStep(stepThree, false)
                styleStep(stepFour, false)
            }
            3 -> {
                stepThree.setImageResource(R.drawable.ic_grading_white)
                stepThree.setBackgroundResource(R.drawable.shape_bg_stepper_round_active)
                startPulse(stepThree)
                stepOne.setBackgroundResource(2131166114)
                stepTwo.setBackgroundResource(2131166114)
                stepFour.setBackgroundResource(R.drawable.shape_round_grey)
                styleStep(stepOne, false)
                styleStep(stepTwo, false)
                styleStep(stepThree, true)
                styleStep(stepFour, false)
            }
            4 -> {
                stepFour.setImageResource(R.drawable.ic_book_grey)
                stepFour.setBackgroundResource(R.drawable.shape_bg_stepper_round_active)
                startPulse(stepFour)
                stepOne.setBackgroundResource(2131166114)
                stepTwo.setBackgroundResource(2131166114)
                stepThree.setBackgroundResource(2131166114)
                styleStep(stepOne, false)
                styleStep(stepTwo, false)
                styleStep(stepThree, false)
                styleStep(stepFour, true)
            }
        }
    }
}
