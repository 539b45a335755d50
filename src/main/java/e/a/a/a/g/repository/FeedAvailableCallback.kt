/*
 * Turns a Retrofit callback into the result of a suspended coroutine by resuming the given
 * Continuation from whichever callback Retrofit invokes. A successful response with an inner body
 * becomes a FeedAvailable, while an HTTP error, a missing body or a network failure all resume
 * with null, so the caller never sees an exception.
 */
package e.a.a.a.g.repository

import app.feed.FeedAvailable
import app.network.model.ApiResponse
import app.network.model.FeedAvailableResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedAvailableCallback(val continuation: Continuation<FeedAvailable?>) :
    Callback<ApiResponse<FeedAvailableResponse>> {
    override fun onResponse(
        call: Call<ApiResponse<FeedAvailableResponse>>,
        response: Response<ApiResponse<FeedAvailableResponse>>
    ) {
        if (response.isSuccessful && response.body()?.body != null) {
            // The !! cannot throw here because the condition above has already confirmed that the
            // inner body is non-null.
            val data = response.body()?.body!!
            // A missing feedCount becomes 0 and a missing availabilityFlag becomes false.
            continuation.resume(FeedAvailable(data.feedCount ?: 0, data.availabilityFlag ?: false))
        } else
            continuation.resume(null)
    }

    override fun onFailure(call: Call<ApiResponse<FeedAvailableResponse>>, t: Throwable) {
        continuation.resume(null)
    }

}
