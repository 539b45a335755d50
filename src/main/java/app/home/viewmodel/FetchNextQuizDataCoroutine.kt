package app.home.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Loads the quiz after the current one and caches it by index
suspend fun DailyQuizViewModel.fetchNextQuizDataCoroutine() = coroutineScope {
    val nextIndex = currentQuizIndex.value!! + 1
    val quizHistoryAsyncNext = async { homeRepository.fetchDailyQuiz(nextIndex) }
    val res = quizHistoryAsyncNext.await()
    // The index is read once before the fetch. This throws if the index is null; a failed fetch
    // stores nothing.
    res.value?.let { quiz -> synchronized(quizzes) { quizzes[nextIndex] = quiz } }
    quizzesLiveData.postValue(quizzes)
}

fun app.di.config.HomeRepository.fetchDailyQuiz(week: Int) = getDailyQuiz(week)
