/*
 * Fetches the current user from the API and, when a body comes back, merges it into the stored
 * profile. It then saves that profile, the coin count and the notification count to preferences. A
 * failed response is passed to the shared error parser.
 */
package app.evsavo.request

import app.support.BindingAdapters
import app.support.convertToProfile
import com.app.campk12.coding.R
import timber.log.Timber

suspend fun EvsaVoViewModel.refreshProfile() {
        try {
            // execute() runs the request synchronously on the calling coroutine's thread, so any
            // exception it raises ends up in the catch below.
            val response = evsaVoRepository.evsaVoApiService.getCurrentUser().execute()
            if (response.isSuccessful) {
                val value = response.body()
                if (value?.body != null) {
                    val existingProfileData = evsaVoRepository.appPreference.getUserProfile()
                    if (existingProfileData != null) {
                        // The stored profile is passed in, and that same object is then saved
                        // back.
                        value.body.convertToProfile(existingProfileData)
                        evsaVoRepository.appPreference.setUserProfile(existingProfileData)
                    }
                    val coins = existingProfileData?.coin!!
                    evsaVoRepository.appPreference.saveLong(evsaVoRepository.appPreference.userCoinsKey, coins.toLong())
                    // A missing notification count is stored as 0.
                    evsaVoRepository.appPreference.setNotificationCount(existingProfileData!!.notificationsCount?:0)
                    Timber.e(" notification_count evsavo profile : ${evsaVoRepository.appPreference.getNotificationCount()} ${existingProfileData!!.notificationsCount}")
                }
            } else {
                // The error body is parsed only when the response carries no message of its own.
                if (response.body()?.message == null) {
                    BindingAdapters.parseError(response.errorBody(), evsaVoRepository.context)
                }
            }
        } catch (error: Exception) {
            evsaVoRepository.context.getString(R.string.intenal_server_error)
        }
    }
