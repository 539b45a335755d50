/*
 * Handles the reply to a free-class booking request and reports it through liveData as Success or
 * Failure. When the parsed body has status 200, it clears the profile's book-trial flag, stores
 * the profile, posts Success and then stores the user's coin count. Any other reply, or a
 * transport failure, posts a Failure message.
 */
package app.di.config

import androidx.lifecycle.MutableLiveData
import app.data.model.BookFreeClassResponse
import app.net.body.ApiResult
import app.net.body.ApiResult.Failure
import app.net.body.ApiResult.Success
import app.support.getErrorMessage
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookFreeClassCallback(
    private val repository: HomeRepository,
    private val profile: Profile,
    val liveData: MutableLiveData<ApiResult<BookFreeClassResponse>>,
) : Callback<BookFreeClassResponse> {

    override fun onResponse(
        call: Call<BookFreeClassResponse>,
        response: Response<BookFreeClassResponse>,
    ) {
        if (response.isSuccessful) {
            val responseData = response.body()
            if (responseData != null && responseData.status == 200) {
                // The flag is cleared and the profile saved before Success is posted, so anything
                // reading the stored profile after the post already sees the change.
                profile.showBookTrail = false
                repository.appPreference.setUserProfile(profile)
                liveData.value = Success(responseData)
                if (responseData.body != null) {
                    // This uses let, not ?.let, so the block runs even when user or coins is null;
                    // the null then becomes 0 before it is stored.
                    responseData.body.user?.coins.let {
                        repository.appPreference.saveLong(
                            repository.appPreference.userCoinsKey, (it ?: 0).toLong()
                        )
                        repository.appPreference.getUserProfile()?.coin = it ?: 0
                    }
                }
            } else {
                liveData.value = Failure("Error occurred while booking your free class, please try again.")
            }
        } else {
            val message =
                response.errorBody().getErrorMessage(repository.context)
            liveData.value = Failure(message)
        }
    }

    override fun onFailure(call: Call<BookFreeClassResponse>, t: Throwable) {
        liveData.value =
            Failure(repository.context.getString(R.string.oops_something_went_wrong_try_later))
    }

}
