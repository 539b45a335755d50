/*
 * Logs an analytics event each time the observed Boolean changes. The ordinal of
 * fromChallengeScoreBoard selects the event, so reordering that enum's constants changes the
 * mapping, and ordinals beyond 1 log nothing.
 */
package app.challenge.scoreboard.viewmodel

import androidx.lifecycle.Observer
import com.app.campk12.coding.challenges.ui.challenge_scoreboard.ChallengeScoreBoardFragment

class ScoreboardGameResultObserver(
    private val fragment: ChallengeScoreBoardFragment
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        // The screen the scoreboard was opened from decides which event is logged
        when (fragment.fromChallengeScoreBoard.ordinal) {
            0 -> {
                // The !! requires userHasLowCoins to have a value, which updateLowCoins gives it.
                fragment.analyticsManager.trackDuelRecentHistoryResultShown(
                    fragment.viewModel.userHasLowCoins.value!!,
                    fragment.challengeStatus
                )
            }
            1 -> {
                fragment.analyticsManager.duelGameResultShown(
                    fragment.challengeId,
                    value,
                    fragment.challengeStatus.name
                )
            }
        }
    }
}
