/*
 * Counts down to a live event and shows the time left in the home fragment's live event timer
 * view. The base CountDownTimer calls onTick at each interval. When the time runs out, the
 * fragment resets the live event card.
 */
package app.home.listeners

import android.os.CountDownTimer
import com.app.campk12.coding.home.ui.fragment.HomeFragment
import java.util.concurrent.TimeUnit

class LiveEventCountDownTimer(
    private val fragment: HomeFragment,
    startMillis: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        fragment.resetLiveEventCard()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Each unit is the total minus the larger units already shown, with no zero padding.
        // Example: 3,723,000 ms gives 1 hour. Minutes are 62 − 60 = 2, and seconds are 3723 − 3600
        // − 120 = 3, so the view shows "1h:2m:3s".
        fragment.binding!!.liveEventViewStub.timerView.setText(
            "${TimeUnit.MILLISECONDS.toHours(millisUntilFinished)}h:" +
                "${
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    )
                }m:" +
                "${
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.HOURS.toSeconds(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        ) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        )
                    )
                }s"
        )
    }
}
