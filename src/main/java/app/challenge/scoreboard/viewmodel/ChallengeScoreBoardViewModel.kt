/*
 * Keeps the scoreboard screen's state in LiveData. fetchScoreBoardData loads the scoreboard on the
 * IO dispatcher through fetchChallengeScoreBoard, which posts it into scoreboard, where
 * getPlayerInfo and getScoreText read it. updateLowCoins sets the low-coins flag that
 * highlightTitle shares. The click handlers only raise flags that the screen observes. Writes
 * through value = must happen on the main thread.
 */
package app.challenge.scoreboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.game.factory.ChallengesRepository
import game.enums.GameResult
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel
import com.app.campk12.coding.challenges.domain.ChallengeScoreBoard
import com.app.campk12.coding.challenges.remote.PlayerInfo
import com.app.campk12.coding.challenges.remote.ProfilePicture
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ChallengeScoreBoardViewModel(
    val repository: ChallengesRepository,
    val appPreference: AppPreferences
) : ClickThrottleStateViewModel() {

    val isLoading = MutableLiveData(false)
    var scoreboard = MutableLiveData<ChallengeScoreBoard>()
    val challengeResult = MutableLiveData<GameResult>()
    val takeMeHomeVisible = MutableLiveData(false)
    val coinsLoaded = MutableLiveData(false)
    val scoreboardVisible = MutableLiveData<Boolean>()
    val isRematchAvailable = MutableLiveData<Boolean>()
    /**
     * highlightTitle is bound to the object held here at construction, so assigning a new LiveData
     * to this var would leave highlightTitle watching the old one.
     */
    var userHasLowCoins = MutableLiveData<Boolean>()
    /** The win layout's title highlight follows the low-coins flag, as the lost layout's styling does. */
    @JvmField val highlightTitle: MutableLiveData<Boolean> = userHasLowCoins
    /** The no-coins sheet's buttons: dismiss (Close) and retry (Play again; earn coins after a loss with low coins). */
    @JvmField val dismissEvent = MutableLiveData<Boolean>()
    @JvmField val retryEvent = MutableLiveData<Boolean>()
    /** The stored profile, read when a rematch is offered (grade known or not). */
    @JvmField val profileLiveData = MutableLiveData(appPreference.profile)
    /**
     * These getters return the dismissEvent and retryEvent instances themselves, so either name
     * sets or observes the same flag.
     */
    val noCoinsSheetEvent get() = dismissEvent
    val noCoinsSheetState get() = retryEvent
    private var currentUserId = ""

    fun setUserId(userId: String) {
        currentUserId = userId
    }

    fun fetchScoreBoardData(challengeId: String) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { fetchChallengeScoreBoard(challengeId) }
    }

    override fun onCleared() {
        viewModelScope.cancel()
    }

    fun showTakeMeHome() {
        takeMeHomeVisible.value = true
    }

    /**
     * Sets true when the configured participation cost exceeds coinData. A cost of 50 with 40
     * coins gives true, and with 50 coins gives false. Without a config the cost counts as 0.
     */
    fun updateLowCoins(coinData: Long) {
        userHasLowCoins.value =
            (appPreference.productConfig?.result?.challenges?.participation_coins
                ?: 0) > coinData
    }

    /**
     * With isWinner true this returns the entry whose id matches the stored profile: index 0 if it
     * matches, else index 1. With false it returns the other one. For players [A, B] and user B,
     * true gives B and false gives A. An indexing exception yields an entry of empty strings and
     * zeros.
     */
    fun getPlayerInfo(isWinner: Boolean): PlayerInfo? {
        val userInfo = try {
            return if (isWinner) {
                if (scoreboard.value?.players?.get(0)?.id == appPreference.userProfile?.id) {
                    scoreboard.value?.players?.get(0)
                } else {
                    scoreboard.value?.players?.get(1)
                }
            } else {
                if (scoreboard.value?.players?.get(0)?.id == appPreference.userProfile?.id) {
                    scoreboard.value?.players?.get(1)
                } else {
                    scoreboard.value?.players?.get(0)
                }
            }
        } catch (e: Exception) {
            PlayerInfo(
                "", "", "", ProfilePicture(
                    "", ""
                ),
                0, 0, 0
            )
        }
        return userInfo
    }

    fun getScoreText(): String {
        // A draw shows coinsWon minus coinsLost, so 30 and 10 give "20", and coinsLost must be
        // non-null. Other results show coinsWon alone.
        val scoreText = if (challengeResult.value == GameResult.DRAW) {
            (scoreboard.value?.let {
                it.coinsWon - it.coinsLost!!
            }).toString()
        } else {
            scoreboard?.value?.coinsWon.toString()
        }
        return scoreText
    }

    fun getCoinsText(): String {
        return "${appPreference.getUserCoins()}"
    }

    // The result layouts' names: the score line, the user's coins line and the two taps (1 home,
    // 2 play again, which ScoreBoardObserver mode 1 takes on).
    fun getTitle() = getScoreText()
    fun getHeaderTitle() = getScoreText()
    fun getFooterTitle() = getCoinsText()
    fun onIconClicked() = showTakeMeHome()
    fun onOptionClicked() { isRematchAvailable.value = true }
    fun responseCoinsLoaded() = showCoinsLoaded()

    fun showCoinsLoaded() {
        coinsLoaded.value = true
    }
}
