package app.auth.ui

import android.os.CountDownTimer
import com.app.campk12.coding.auth.ui.SignUpOtpFragment
import java.util.concurrent.TimeUnit
import app.util.hideView
import app.util.showView

/**
 * Custom countdowntimer to show the remaining time for the otp validation timer
 *
 * @param fragment the fragment instance in which the timer is being used
 * @param millisInFuture total time that the timer will be running
 * @param countDownInterval the interval for which tick will be called and the value to decrement
 */
class OtpCountDownTimer(
    private val fragment: SignUpOtpFragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(
    millisInFuture,
    countDownInterval
) {
    override fun onFinish() {
        // binding is null once the fragment's view is gone. In that case only the timer is
        // stopped.
        if (fragment.binding != null) {
            fragment.binding!!.resendOtp.showView()
            fragment.binding!!.timerViewRoot.hideView()
            fragment.otpTimer?.cancel()
        } else {
            fragment.otpTimer?.cancel()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (fragment.binding != null) {
            // This shows minutes within the hour and seconds within the minute. For example,
            // 3,725,000 ms gives 62 - 60 = 2 minutes and 3725 - 3600 - 120 = 5 seconds; the hour
            // is dropped.
            fragment.binding!!.verifyButton.text = fragment.twoDigitFormat.format(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished
                        )
                    )
                ) +
                    ":" +
                    fragment.twoDigitFormat.format(
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                - TimeUnit.HOURS.toSeconds(
                            TimeUnit.MILLISECONDS.toHours(
                                millisUntilFinished
                            )
                        )
                                - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                millisUntilFinished
                            ) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            )
                        )
                    )
        } else {
            // With no view to update, ticking stops here.
            fragment.otpTimer?.cancel()
        }
    }
}
