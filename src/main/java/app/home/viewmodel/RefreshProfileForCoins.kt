/*
 * Asks the repository for the profile and notification count, and the result is not used here.
 */
package app.home.viewmodel

private fun refreshProfileForCoins(viewModel: DailyQuizViewModel) {
    viewModel.homeRepository.getProfileAndNotificationCount()
}

/**
 * Without this name, the public extension and the private function would compile to the same JVM
 * signature.
 */
@JvmName("refreshProfileForCoinsOf")
fun DailyQuizViewModel.refreshProfileForCoins() = refreshProfileForCoins(this)
