package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.app.campk12.coding.challenges.ui.challenge_scoreboard.ChallengeScoreBoardFragment

/**
 * The no-coins sheet's two events on the duel result: mode 0 (dismiss) hides the sheet, mode 1
 * (retry) asks for the rematch / earn-coins action.
 */
class NoCoinsSheetObserver(private val mode: Int, private val fragment: ChallengeScoreBoardFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        if (mode == 0) {
            fragment.binding?.bottomSheetNoCoins?.root?.visibility = View.GONE
        } else {
            fragment.viewModel.isRematchAvailable.value = true
        }
    }
}
