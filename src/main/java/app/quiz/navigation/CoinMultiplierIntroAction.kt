package app.quiz.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.campk12.coding.R

/** Navigation from Question → Coin Multiplier Intro screen, carrying the unlocked flag. */
data class CoinMultiplierIntroAction(
    val coinMultiplierUnlocked: Boolean
) : NavDirections {
    /** Navigation action id in the nav graph. */
    override val actionId: Int
        get() = R.id.action_questionFragment_to_coinMultiplierIntroFragment

    /** Pass the flag to the next screen via args. */
    override val arguments: Bundle
        get() = Bundle().apply {
            // The key must match the argument name the intro destination reads; a mismatch leaves
            // it at its default.
            putBoolean("coinMultiplierUnlocked", coinMultiplierUnlocked)
        }

    /**
     * The text only names the action and flag, for logging.
     */
    override fun toString(): String =
        "ActionQuestionFragmentToCoinMultiplierIntroFragment(coinMultiplierUnlocked=$coinMultiplierUnlocked)"
}
