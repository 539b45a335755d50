package app.di.quizlist

import androidx.lifecycle.MutableLiveData
import app.ui.ClickThrottleStateViewModel

/**
 * Base ViewModel for quiz screens.
 * Holds shared UI state flags.
 */
open class QuizViewModelBase : ClickThrottleStateViewModel() {

    // Generic UI state
    val isLoading = MutableLiveData(false)
    val showError = MutableLiveData(false)
    val showExplanationSheet = MutableLiveData(false)
    val hintDialogVisible = MutableLiveData(false)
    val showRetry = MutableLiveData(false)

    val answerReady = MutableLiveData(false)

    val pendingFeedback = MutableLiveData<Pair<Boolean, Int?>>()

    /** Shows the hint dialog. */
    fun showHintDialog() {
        // Only sets the flag; nothing in this class resets it to false.
        hintDialogVisible.value = true
    }
}
