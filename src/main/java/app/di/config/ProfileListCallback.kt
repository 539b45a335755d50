/*
 * Reports a Requests list fetch through liveData in the same way as ProfileCallback. It posts
 * Success with the inner body, and otherwise a Failure message.
 */
package app.di.config

import androidx.lifecycle.MutableLiveData
import app.contacts.model.RequestResponse
import app.contacts.model.Requests
import app.net.body.ApiResult
import app.net.body.ApiResult.Failure
import app.net.body.ApiResult.Success
import app.support.getErrorMessage
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProfileListCallback(
    private val repository: HomeRepository,
    val liveData: MutableLiveData<ApiResult<Requests?>>,
) : Callback<RequestResponse?> {
    override fun onResponse(
        call: Call<RequestResponse?>,
        response: Response<RequestResponse?>,
    ) {
        // The log runs for every reply, successful or not.
        Timber.d("profileBody List : ${response.body()}, ${response.errorBody()}")
        if (response.isSuccessful) {
            val it = response.body()
            // Success needs both the response body and its inner body.
            if (it?.body != null) {
                liveData.value = Success(it.body)
            } else {
                liveData.value = Failure("Error occurred while loading.")
            }
        } else {
            // The error text comes only from the error body.
            val message = response.errorBody().getErrorMessage(repository.context)
            liveData.value = Failure(message)
        }
    }

    /**
     * A transport failure, such as no connection, posts the generic string resource.
     */
    override fun onFailure(call: Call<RequestResponse?>, t: Throwable) {
        liveData.value =
            Failure(repository.context.getString(R.string.oops_something_went_wrong_try_later))
    }
}
