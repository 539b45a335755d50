/*
 * Turns a feed request's outcome into an ApiResult on the given LiveData, without reading any feed
 * items. A transport error posts a fixed localized message, and an HTTP error prefers the body's
 * message over getErrorMessage on the error body.
 */
package app.di.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.app.campk12.coding.feed.domain.Feed
import app.feed.model.FeedResponse
import app.net.body.ApiResult
import app.support.getErrorMessage
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedLoadCallback(
    private val repository: FeedRepository,
    private val liveData: MutableLiveData<ApiResult<List<Feed>?>>
) : Callback<FeedResponse>
{
    override fun onFailure(call: Call<FeedResponse>, t: Throwable)
    {
        liveData.value = ApiResult.Failure(repository.context.getString(R.string.msg_feed_load_failed))
    }

    override fun onResponse(call: Call<FeedResponse>, response: Response<FeedResponse>)
    {
        if ( !response.isSuccessful() )
        {
            val result = response.body()?.message ?: getErrorMessage(
                response.errorBody(),
                repository.context
            )

            liveData.value = ApiResult.Failure(result)
        } else
        {
            // Success carries null because the response body is never read, so observers learn
            // only that the request succeeded.
            liveData.value = ApiResult.Success(null)
        }
    }

}
