/*
 * Turns the notifications reply into AppNotificationData and posts it to liveData. A parsed body
 * yields Success even when its inner body or list is missing, in which case appNotification or the
 * list is null. Notifications with a null or empty type are dropped before mapping. An HTTP error
 * posts the server's message or the error body's message. A transport failure posts the generic
 * "try later" string.
 */
package app.di.config

import androidx.lifecycle.MutableLiveData
import app.data.model.AppNotification
import app.data.model.AppNotificationBody
import app.data.model.AppNotificationData
import app.data.model.AppNotificationPayload
import app.model.AppNotificationResponse
import app.net.body.ApiResult
import app.net.body.ApiResult.Failure
import app.net.body.ApiResult.Success
import app.support.getErrorMessage
import app.support.toPayloadInfo
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationsCallback(
    private val repository: HomeRepository,
    private val liveData: MutableLiveData<ApiResult<AppNotificationData?>>,
) : Callback<AppNotificationResponse> {
    override fun onResponse(
        call: Call<AppNotificationResponse>,
        response: Response<AppNotificationResponse>,
    ) {
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null) {
                val body = result.body
                liveData.value = Success(
                    AppNotificationData(
                        appNotification = body?.let {
                            AppNotificationBody(
                                it.notifications?.filter { notification -> !notification.type.isNullOrEmpty() }
                                    ?.map { item ->
                                        AppNotification(
                                            id = item._id ?: "",
                                            hasRead = item.hasRead,
                                            type = item.type!!,
                                            thumbnail = item.thumbnail,
                                            title = item.title,
                                            subtitle = item.subtitle,
                                            timeCategory = item.timeCategory ?: "",
                                            appNotificationPayload = item.payload?.let { payload ->
                                                AppNotificationPayload(
                                                    username = payload.username,
                                                    projectId = payload.projectId,
                                                    projectUrlSlug = payload.urlSlug,
                                                    profilePic = payload.profilePic,
                                                    feedId = payload.feedId,
                                                    deepLink = payload.deepLink,
                                                    senderDetails = payload.sender?.toPayloadInfo(),
                                                    receiverDetails = payload.receiver?.toPayloadInfo(),
                                                )
                                            },
                                            createdAt = item.createdAt,
                                            indicator = item.indicator,

                                            )
                                    },
                            )
                        },
                    ),
                )
            } else {
                // A successful HTTP status with no parsed body is treated as an error.
                liveData.value = Failure("Error loading notification...")
            }
        } else {
            // A message in the parsed body wins over the one read from the error body.
            val result = response.body()
            liveData.value = Failure(
                result?.message
                    ?: response.errorBody().getErrorMessage(repository.context),
            )
        }
    }

    override fun onFailure(call: Call<AppNotificationResponse>, t: Throwable) {
        liveData.value =
            Failure(repository.context.getString(R.string.oops_something_went_wrong_try_later))
    }
}
