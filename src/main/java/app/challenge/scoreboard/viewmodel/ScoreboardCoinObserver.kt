/*
 * Handles a new coin count for the scoreboard screen. It updates the low-coins flag, starts a
 * profile refresh on the IO dispatcher, and binds the view model and count into the layout. Null
 * counts are ignored.
 */
package app.challenge.scoreboard.viewmodel

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.app.campk12.coding.challenges.ui.challenge_scoreboard.ChallengeScoreBoardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScoreboardCoinObserver(
    private val fragment: ChallengeScoreBoardFragment
) : Observer<Long?> {

    override fun onChanged(coinData: Long?) {
        if (coinData != null) {
            val viewModel = fragment.viewModel
            viewModel.updateLowCoins(coinData)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.refreshProfile()
            }
            // This requires the fragment's view binding to exist.
            fragment.binding!!.apply {
                account = viewModel
                looserScoreBoard.detailState = viewModel
                looserScoreBoard.coin.text = coinData.toString()
                timber.log.Timber.d(" coinData $coinData")
                if (fragment.hasMaxCoins) {
                    val userProfile = fragment.appPreference.userProfile
                    // Only an explicit false shows the view. A null profile or null flag leaves
                    // its visibility unchanged.
                    if (userProfile?.showBookTrail == false) {
                        bottomSheetNoCoins.takeMeHomeView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
