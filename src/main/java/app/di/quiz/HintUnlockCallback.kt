/*
 * Handles the reply to a hint-unlock request by publishing the hint text or a failure message to
 * the supplied LiveData. Besides a 2xx HTTP code, it also requires the envelope's status field to
 * be 200. Before posting Success, it syncs the stored profile's coin balance from the response.
 */
package app.di.quiz

import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.network.model.ApiResponse
import app.quiz.api.HintResponse
import app.quiz.model.Hint
import app.util.parseError
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HintUnlockCallback(
    private val dependencies: CallbackDependencies,
    private val liveData: MutableLiveData<ApiResult<Hint>>,
) : Callback<ApiResponse<HintResponse>> {

    override fun onResponse(
        call: Call<ApiResponse<HintResponse>>,
        response: Response<ApiResponse<HintResponse>>,
    ) {
        val top = response.body()
        // Any one of these fails the call, e.g. a 2xx reply whose envelope status is 400 still
        // posts Failure here.
        if (!response.isSuccessful || top == null || top.status != 200) {
            val message = top?.message
                ?: response.errorBody().parseError(dependencies.context)
            liveData.value = ApiResult.Failure(message)
            return
        }
        val payload = top.body
        if (payload == null) {
            val fail = top.message ?: "Failed to unlock hint."
            liveData.value = ApiResult.Failure(fail)
            return
        }
        // The server's balance overwrites the stored coins rather than adding to them; a missing
        // user, coin value or stored profile skips the write.
        payload.user?.coins?.let { coins ->
            val pref = dependencies.appPreference
            pref.getUserProfile()?.let { p -> p.coin = coins; pref.setUserProfile(p) }
        }
        // A null hint is published as an empty string.
        liveData.value = ApiResult.Success(Hint(payload.hint.orEmpty()))
    }

    override fun onFailure(call: Call<ApiResponse<HintResponse>>, t: Throwable) {
        liveData.value = ApiResult.Failure(dependencies.context.getString(R.string.failed))
    }
}
