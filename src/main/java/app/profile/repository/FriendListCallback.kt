/*
 * Passes the friend list request's result to the given live data as an ApiResult: on success the
 * response's Friends body goes through unchanged, and any other outcome becomes Failure with a
 * message; the repository supplies only the context used for error text.
 */
package app.profile.repository

import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.profile.api.Friends
import app.profile.api.UserFriendListResponse
import app.support.getErrorMessage
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback for the friend list request.
 *
 * @constructor Creates an instance of [FriendListCallback].
 *
 * @param dataSources The [ProfileRepository].
 * @param liveData    The MutableLiveData.
 */
class FriendListCallback(
    private val dataSources: ProfileRepository,
    private val liveData: MutableLiveData<ApiResult<Friends>>
) : Callback<UserFriendListResponse> {

    override fun onResponse(
        call: Call<UserFriendListResponse>,
        response: Response<UserFriendListResponse>
    ) {
        // Logs both the parsed body and the error body at debug level before any branching, so
        // every reply is recorded.
        timber.log.Timber.d("profileBody List : ${response.body()}, ${response.errorBody()}")
        if (response.isSuccessful) {
            val profileBody = response.body()?.body
            if (profileBody != null) {
                liveData.value = ApiResult.Success(profileBody)
            } else {
                // A successful reply without a body also fails, with a fixed message and no server
                // text.
                liveData.value = ApiResult.Failure("Error occurred while loading.")
            }
        } else {
            val errorMessage =
                getErrorMessage(
                    response.errorBody(), dataSources.context
                )
            liveData.value = ApiResult.Failure(errorMessage)
        }
    }

    override fun onFailure(call: Call<UserFriendListResponse>, t: Throwable) {
        liveData.value = ApiResult.Failure(dataSources.context.getString(R.string.no_net))
    }
}
