/*
 * Handles two boolean LiveData values from the scoreboard view model, chosen by mode: 0 is used
 * for takeMeHomeVisible and 1 for isRematchAvailable. On true, mode 0 leaves the scoreboard: it
 * finishes the activity with RESULT_OK for a completed challenge, or navigates up otherwise. Mode
 * 1 either sends a player who lost with low coins back up the stack or starts a rematch by
 * launching the challenge activity again. False values do nothing, any other mode throws, and the
 * held object must be a ChallengeScoreBoardFragment for the casts to hold.
 */
package com.app.campk12.coding.challenges.ui.challenge_scoreboard

import android.app.Activity
import android.content.Intent

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.app.campk12.coding.challenges.ui.ChallengeActivity

import game.enums.ChallengeTab as FromChallengeScoreBoard
import game.enums.GameResult
import app.analytics.events.AnalyticsEvent

class ScoreBoardObserver(
    private val mode: Int,
    private val fragment: Any,
) : Observer<Any?> {

    /** Mode 0 handles the home action, mode 1 the play-again / earn-coins action. */
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                // A null value makes this cast fail.
                val isVisible = o as Boolean
                val fragment = fragment as ChallengeScoreBoardFragment
                if (isVisible) {
                    if (fragment.fromChallengeScoreBoard == FromChallengeScoreBoard.COMPLETE_CHALLENGE) {
                        fragment.requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent()
                        )
                        // finish does not return, so the logging below still runs.
                        fragment.requireActivity().finish()
                    } else {
                        fragment.findNavController().navigateUp()
                        fragment.analyticsManager.logEvent(
                            AnalyticsEvent("duel_recent_history_result_shown_back", null)
                        )
                    }

                    // The same choice as above, made by name; the home-tap event is logged only
                    // for COMPLETE_CHALLENGE, after the finish call.
                    if (fragment.fromChallengeScoreBoard.name == FromChallengeScoreBoard.COMPLETE_CHALLENGE.name) {
                        fragment.analyticsManager.logEvent(AnalyticsEvent("duel_game_result_home_tap", null))
                    }
                }
            }
            1 -> {
                if (o as Boolean) {
                    val fragment = fragment as ChallengeScoreBoardFragment
                    // userHasLowCoins must hold a value here. Earning coins needs both low coins
                    // and a LOST result; for example, low coins after a DRAW still leads to play
                    // again.
                    if (fragment.viewModel.userHasLowCoins.value!! && fragment.viewModel.challengeResult.value == GameResult.LOST) {
                        fragment.findNavController().navigateUp()
                        fragment.analyticsManager.logEvent(
                            AnalyticsEvent(
                                "duel_result_earn_coins_tap",
                                bundleOf(
                                    "low_coins" to fragment.viewModel.userHasLowCoins.value!!,
                                    "game_result" to fragment.challengeStatus.name
                                )
                            )
                        )
                    } else {
                        fragment.analyticsManager.logEvent(
                            AnalyticsEvent(
                                "duel_game_result_play_again_tap",
                                bundleOf(
                                    "low_coins" to fragment.viewModel.userHasLowCoins.value!!,
                                    "game_result" to fragment.challengeStatus.name
                                )
                            )
                        )
                        if (fragment.fromChallengeScoreBoard == FromChallengeScoreBoard.COMPLETE_CHALLENGE) {
                            // The flag is cleared first; the false value that follows reaches this
                            // observer and does nothing.
                            fragment.viewModel.isRematchAvailable.setValue(false)
                            // Reuses the activity's own intent, adds the playersReady extra, then
                            // finishes the activity and starts it again.
                            val intent =
                                (fragment.requireActivity()).intent
                            intent.putExtra("playersReady", "")
                            fragment.requireActivity().finish()
                            fragment.startActivity(intent)
                        } else {
                            // For other tabs a new ChallengeActivity starts on top of the current
                            // one, and the flag is cleared after the launch.
                            val intent =
                                Intent(fragment.requireActivity(), ChallengeActivity::class.java)
                            intent.putExtra("playersReady", "")
                            fragment.startActivity(intent)
                            fragment.viewModel.isRematchAvailable.setValue(false)
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
