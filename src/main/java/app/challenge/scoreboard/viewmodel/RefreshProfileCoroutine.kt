/*
 * Refreshes the stored profile and coin count from the current-user endpoint with a blocking call
 * on the Default dispatcher. Exceptions are caught, so a failed refresh writes nothing after the
 * failing step.
 */
package app.challenge.scoreboard.viewmodel

import app.network.model.ProfileBody
import app.support.convertToProfile
import app.support.getErrorMessage
import com.app.campk12.coding.common.user.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChallengeScoreBoardViewModel.refreshProfile() = withContext(Dispatchers.Default) {

    try {
        val response = repository.apiService.getCurrentUser().execute()
        if (response.isSuccessful) {
            var previousProfileInfo: Profile? = null
            val newProfileInfo = response.body()?.body as? ProfileBody
            if (newProfileInfo != null) {
                val currentProfileInfoRaw =
                    repository.appPreference.userProfile
                // The stored profile is passed to convertToProfile, written back to userProfile,
                // and kept for the coin save below.
                currentProfileInfoRaw?.let { currentProfile ->
                    newProfileInfo.convertToProfile(currentProfile)
                    repository.appPreference.userProfile = currentProfile
                    previousProfileInfo = currentProfile
                }
                // With no stored profile, previousProfileInfo stays null and the !! throws. The
                // catch absorbs it, so no coin count is saved.
                repository.appPreference.saveLong(
                    key = repository.appPreference.userCoinsKey,
                    value = previousProfileInfo?.coin!!.toLong()
                )
            }
        } else {
            val errorMsg =
                response.body()?.message ?: response.errorBody().getErrorMessage(repository.context)
        }
    } catch (e: Exception) {
        val errorMsg = repository.context.getString(com.app.campk12.coding.R.string.check_network_connection)
    }
}
