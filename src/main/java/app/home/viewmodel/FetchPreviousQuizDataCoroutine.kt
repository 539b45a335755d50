package app.home.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Loads the quiz before the current one and caches it by index
suspend fun DailyQuizViewModel.fetchPreviousQuizDataCoroutine() = coroutineScope {
    val quizHistoryAsyncPrev = async { homeRepository.fetchDailyQuiz(currentQuizIndex.value!! - 1) }
    val res = quizHistoryAsyncPrev.await()
    // At index 0 this requests and stores index -1. It throws if the fetched value is null.
    quizzes[currentQuizIndex.value!! - 1] = res.value!!
    quizzesLiveData.postValue(quizzes)
}
