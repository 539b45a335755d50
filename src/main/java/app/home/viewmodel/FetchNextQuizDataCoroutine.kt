package app.home.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Loads the quiz after the current one and caches it by index
suspend fun DailyQuizViewModel.fetchNextQuizDataCoroutine() = coroutineScope {
    val quizHistoryAsyncNext = async { homeRepository.fetchDailyQuiz(currentQuizIndex.value!! + 1) }
    val res = quizHistoryAsyncNext.await()
    // The index is read again after the await. This throws if the index or the fetched value is
    // null.
    quizzes[currentQuizIndex.value!! + 1] = res.value!!
    quizzesLiveData.postValue(quizzes)
}

fun app.di.config.HomeRepository.fetchDailyQuiz(week: Int) = getDailyQuiz(week)
