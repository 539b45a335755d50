/*
 * Fetches today's quizzes from the repository and posts them, wrapped in a DailyQuizContainer, to
 * quizContainer.
 */
package app.home.viewmodel

import app.data.model.DailyQuizContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CoroutineScope.refreshHome(viewModel: DailyQuizViewModel) {
    val quizAsync = async {
        viewModel.homeRepository.fetchQuiz()
    }
    val fetchQuiz = quizAsync.await()

    // postValue is used because this runs on an IO coroutine. The container is built even when the
    // fetched value is null.
    viewModel.quizContainer.postValue(DailyQuizContainer(fetchQuiz.value))
}

suspend fun DailyQuizViewModel.refreshHome() = kotlinx.coroutines.coroutineScope { refreshHome(this@refreshHome) }
