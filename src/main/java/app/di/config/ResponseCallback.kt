/*
 * Turns a Retrofit JsonObject response into an ApiResult posted to the given LiveData. Any
 * successful HTTP response becomes Success(true) whatever its body; an error response becomes
 * Failure with a server message; a transport failure becomes Failure with the common error string.
 */
package app.di.config

import androidx.lifecycle.MutableLiveData
import com.app.campk12.coding.R
import app.net.body.ApiResult
import app.support.getErrorMessage
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback(private val repository: HomeDataSource, private val liveData: MutableLiveData<ApiResult<*>>) :
    Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        liveData.postValue(if (response.isSuccessful) {
            ApiResult.Success(true)
        } else {
            // Prefer the server's "message", otherwise read it from the error body
            val message = response.body()?.get("message")?.asString
                ?: response.errorBody().getErrorMessage(repository.context)
            ApiResult.Failure(message, false)
        })
    }

    /**
     * Network errors and cancellations land here, so no server message exists and the generic
     * string resource is used.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        liveData.postValue(ApiResult.Failure<Any>(repository.context.getString(R.string.common_error)))
    }
}
