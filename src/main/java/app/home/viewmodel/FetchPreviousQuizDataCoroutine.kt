package app.home.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Loads the quiz before the current one and caches it by index
suspend fun DailyQuizViewModel.fetchPreviousQuizDataCoroutine() = coroutineScope {
    val prevIndex = currentQuizIndex.value!! - 1
    val quizHistoryAsyncPrev = async { homeRepository.fetchDailyQuiz(prevIndex) }
    val res = quizHistoryAsyncPrev.await()
    // At index 0 this requests and stores index -1. It stores nothing if the fetched value is null.
    res.value?.let { synchronized(quizzes) { quizzes[prevIndex] = it } }
    quizzesLiveData.postValue(quizzes)
}
