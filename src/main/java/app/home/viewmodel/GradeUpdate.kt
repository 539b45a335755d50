package app.home.viewmodel

import app.profile.api.UpdateData

/** The grade sheet's update in the daily-quiz flow; its result reaches refreshState, the flow's navigation event. */
fun DailyQuizViewModel.updateProfile(data: UpdateData) {
    val source = homeRepository.updateProfile(data, profile!!)
    refreshState.addSource(source, DailyQuizResultObserver(source, this))
}

val DailyQuizViewModel.navigationEvent get() = refreshState
