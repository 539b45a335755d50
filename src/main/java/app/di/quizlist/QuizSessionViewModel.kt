package app.di.quizlist

import androidx.lifecycle.MutableLiveData
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel
import com.app.campk12.coding.quiz.domain.Quiz

/**
 * Quiz session ViewModel.
 *
 * Holds the quizzes list and the current index, and reads the streak and
 * coin multiplier values from the stored profile.
 */
class QuizSessionViewModel(
    val quizzes: List<Quiz>,
    val appPreference: AppPreferences
) : ClickThrottleStateViewModel() {

    init {
        appPreference.getUserProfile()
    }

    /** Streak read from the stored profile. */
    var savedCoins: Int = appPreference.getUserProfile()?.streak ?: 0
    /** Coin multiplier read from the stored profile. */
    var savedLives: Int = appPreference.getUserProfile()?.coinMultiplier ?: 0

    /** Streak at session start (used to detect change). */
    var initialCoins: Int = appPreference.getUserProfile()?.streak ?: 0
    /** Coin multiplier at session start. */
    var initialLives: Int = appPreference.getUserProfile()?.coinMultiplier ?: 0
    /** Active index into [quizzes]. */
    var currentIndex = 0
    var answered = false
    /** Set to true when an answer or hint request fails. */
    var navigateBack = false
    /** Hint request event. */
    val onHintRequest = MutableLiveData(false)
    /** Signals a move to the next question. */
    val onNextQuestion = MutableLiveData(false)
    /** Signals the session is complete. */
    val onFinish = MutableLiveData(false)
    /** Set from the answer result. */
    var multiplierUnlocked = false

    /** Current quiz. */
    fun currentQuiz(): Quiz  = quizzes[currentIndex]

    /** Count of completed answers (across all quizzes). */
    fun countAnswered(): Int = quizzes.count { it.isCompleted }

    /**
     * Whether the streak has changed since the session started. Also refreshes saved values.
     */
    fun hasCoinsChanged(): Boolean {
        // Both values are refreshed, but only the streak is compared below.
        savedCoins = appPreference.getUserProfile()?.streak ?: 0
        savedLives = appPreference.getUserProfile()?.coinMultiplier ?: 0
        // The comparison is against the streak read at construction. For example, initial 3 and
        // stored 4 gives true.
        val changed = (initialCoins != savedCoins)
        return changed
    }

    /** True if all quizzes are completed. */
    fun allAnswered(): Boolean {
        // With an empty list this returns true, so moveToNextQuestion() finishes the session at
        // once.
        val result = quizzes.all { it.isCompleted }
        return result
    }

    /**
     * Signals that the session is finished.
     */
    fun finishQuiz() {
        onFinish.value = true
    }

    /**
     * Advance to the next unanswered question if click is allowed.
     * If everything is answered, defers to finishQuiz().
     */
    fun moveToNextQuestion() {
        // A throttled click neither finishes the session nor advances it.
        if (isClickAllowed()) {
            if (allAnswered()) {
                finishQuiz()
                return
            }

            // Try every following index to find the next unanswered question.

            repeat(quizzes.size) {
                // The index wraps around. With 6 quizzes, index 5 moves to 0. Up to one full lap
                // is tried, so an unanswered quiz is always reached.
                currentIndex = (currentIndex + 1) % quizzes.size
                if (!quizzes[currentIndex].isCompleted) {
                    // Stays true until clearNextQuestion() resets it.
                    onNextQuestion.value = true
                    return
                }
            }
        }
    }

    /** Clears the next-question event. */
    fun clearNextQuestion() {
        // Resetting lets the next move be seen as a new event rather than a repeat of the old
        // value.
        onNextQuestion.value = false
    }

    /** Signals a hint request. */
    fun requestHint() {
        onHintRequest.value = true
    }
}
