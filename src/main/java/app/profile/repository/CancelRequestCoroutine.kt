package app.profile.repository

import androidx.lifecycle.MutableLiveData
import app.contacts.model.ApiResponse
import app.contacts.model.Result

/**
 * Cancels the request sent to the recipient [data] and posts the result or the error to [liveData].
 *
 * @param dataSources The repository.
 * @param data        The recipient.
 * @param liveData    The live data that receives the result or the error.
 */
suspend fun cancelRequestCoroutine(dataSources: ProfileRepository, data: String, liveData: MutableLiveData<ApiResponse>) {
    // Must run on the main thread, since it sets liveData.value directly. An Error whose error is
    // null posts nothing, so observers keep the previous value.
    val params = mapOf("recepient" to data)
    val d = dataSources.dataSources.cancelRequest(params)
    if (d is Result.Success) {
        liveData.value = ApiResponse(d.data, null)
    }
    if (d is Result.Error && d.error != null) {
        liveData.value = ApiResponse(null, d.error)
    }
}
