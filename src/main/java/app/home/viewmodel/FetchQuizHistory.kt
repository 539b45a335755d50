/*
 * Loads quiz history for the week in weekNumberLiveData and for the week before it. Each non-null
 * result is stored in history under its week, for example keys 10 and 9 for week 10. The map is
 * then posted and loaded is set true.
 */
package app.home.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CoroutineScope.fetchQuizHistory(viewModel: DailyQuizViewModel) {
    val quizHistoryAsync = async {
        // The second request starts only after this one is awaited. The `!!` relies on the week
        // that init seeds.
        viewModel.homeRepository.getDailyQuiz(viewModel.weekNumberLiveData.value!!)
    }
    val quizHistory = quizHistoryAsync.await()
    val quizHistoryAsyncPrev = async {
        viewModel.homeRepository.getDailyQuiz(viewModel.weekNumberLiveData.value!! - 1)
    }
    val quizHistoryPrev = quizHistoryAsyncPrev.await()

    quizHistory.value?.let { viewModel.history[viewModel.weekNumberLiveData.value!!] = it }
    quizHistoryPrev.value?.let { viewModel.history[viewModel.weekNumberLiveData.value!! - 1] = it }

    viewModel.historyLiveData.postValue(viewModel.history)
    viewModel.loaded.postValue(true)
}

/**
 * coroutineScope waits for both async children to finish before it returns.
 */
suspend fun DailyQuizViewModel.fetchQuizHistory() = kotlinx.coroutines.coroutineScope { fetchQuizHistory(this@fetchQuizHistory) }
