/*
 * Extends NotificationViewModel with a server call that marks notifications as read. A blocking
 * request runs on the IO dispatcher inside viewModelScope, each outcome becomes an ApiResult, and
 * that result is posted to readResult.
 */
package app.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.net.body.ApiResult
import app.support.getErrorMessage
import com.app.campk12.coding.R
import app.model.UpdateAppNotificationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Calls the server to mark notifications as read and posts the result to
 * [NotificationViewModel.readResult].
 */
fun NotificationViewModel.marksAsReadNotification() {
    viewModelScope.launch {
        // Runs the blocking execute() off the main thread, and await resumes in viewModelScope
        // with its result.
        val readNotificationAsync = async<ApiResult<UpdateAppNotificationResponse>>(Dispatchers.IO) {
            return@async try {
                val response = homeRepository.apiService.markNotificationsAsRead()
                    .execute()
                if (response.isSuccessful) {
                    // A successful HTTP status with a null body or null result still becomes a
                    // Failure with the fallback message.
                    if (response.body()?.result != null) {
                        ApiResult.Success(
                            value = response.body()!!
                        )
                    } else ApiResult.Failure(
                        message = response.body()?.result ?: "Something went wrong!"
                    )
                } else ApiResult.Failure(
                    message = response.body()?.result ?: response.errorBody()
                        .getErrorMessage(homeRepository.context)
                )
            } catch (e: Exception) {
                // Thrown exceptions, such as network errors, become a Failure with the localized
                // generic message.
                ApiResult.Failure(
                    message = homeRepository.context.getString(
                        R.string.label_something_went_wrong
                    )
                )
            }
        }
        readResult.postValue(readNotificationAsync.await())
    }
}
