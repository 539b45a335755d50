package app.quiz.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult
import app.quiz.model.Hint
import app.support.showAlertDialog
import com.app.campk12.coding.R
import com.app.campk12.coding.quiz.ui.QuestionFragment

/**
 * Handles [ApiResult] for requesting a hint.
 *  - Success: binds hint text, opens HintFragment bottom sheet and sets the fragment flag that
 *             hint was enabled; HintUnlockCallback already stored the server's coin count.
 *  - Failure: shows error dialog, signals ViewModel to navigate back, and cleans up.
 *
 * Finally removes the LiveData's observers for the view lifecycle owner.
 */
class HintObserver<T>(
    private val fragment: QuestionFragment,
    private val liveData: LiveData<*>
) : Observer<T> {

    /**
     * Same one-shot pattern as the answer observer: the first Failure or Success detaches all
     * observers for the view lifecycle owner.
     */
    override fun onChanged(value: T) {
        when (value) {
            is ApiResult.Failure<*> -> {
                val msg = value.message
                fragment.clearLoading()
                fragment.requireContext().showAlertDialog(msg, "Ok")
                fragment.quizViewModel.navigateBack = true
                liveData.removeObservers(fragment.viewLifecycleOwner)
            }

            is ApiResult.Success<*> -> {
                // A null payload gives a null hint, which clears any hint already in the question
                // state.
                val hint = value.value as Hint?
                fragment.clearLoading()

                fragment.binding!!.unlockHint.titleView.text =
                    fragment.getString(R.string.view_hint)

                fragment.answerViewModel.currentQuizState.value?.hint = hint?.hint
                HintFragment().show(fragment.childFragmentManager, "HintBottomSheet")
                fragment.hintEnabled = true
                liveData.removeObservers(fragment.viewLifecycleOwner)
            }
            else -> Unit
        }
    }
}
