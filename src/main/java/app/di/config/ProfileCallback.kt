/*
 * Reports a friend-list request through liveData. It posts the inner body as Success, or a Failure
 * message for an empty reply, an HTTP error or a transport failure.
 */
package app.di.config

import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.net.body.ApiResult.Failure
import app.net.body.ApiResult.Success
import app.profile.api.Friends
import app.profile.api.UserFriendListResponse
import app.support.getErrorMessage
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProfileCallback(
    private val repository: HomeRepository,
    val liveData: MutableLiveData<ApiResult<Friends?>>,
) : Callback<UserFriendListResponse?> {
    override fun onResponse(
        call: Call<UserFriendListResponse?>,
        response: Response<UserFriendListResponse?>,
    ) {
        // Both bodies are logged for every reply, before any branching.
        Timber.d("profileBody List : ${response.body()}, ${response.errorBody()}")
        if (response.isSuccessful) {
            val it = response.body()
            // A missing outer or inner body counts as a failure, even on HTTP success.
            if (it?.body != null) {
                liveData.value = Success(it.body)
            } else {
                liveData.value = Failure("Error occurred while loading.")
            }
        } else {
            // Unlike NotificationsCallback, this takes the error text only from the error body.
            val message = response.errorBody().getErrorMessage(repository.context)
            liveData.value = Failure(message)
        }
    }

    override fun onFailure(call: Call<UserFriendListResponse?>, t: Throwable) {
        liveData.value =
            Failure(repository.context.getString(R.string.oops_something_went_wrong_try_later))
    }
}
