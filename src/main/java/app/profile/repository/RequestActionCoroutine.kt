/*
 * Sends the given action on a request from sender through dataSources, then posts an ApiResponse
 * holding either the response data or the error.
 */
package app.profile.repository

import androidx.lifecycle.MutableLiveData
import app.contacts.model.ApiResponse
import app.contacts.model.RequestResponse
import app.contacts.model.Result

suspend fun ProfileRepository.requestActionCoroutine(
    sender: String,
    action: String,
    resultLiveData: MutableLiveData<ApiResponse>
) {
    val response = dataSources.requestAction(
        mapOf("sender" to sender, "action" to action)
    )
    if (response is Result.Success<RequestResponse>) {
        resultLiveData.postValue(ApiResponse(response.data, null))
    }
    if (response is Result.Error) {
        // A Result.Error whose error is null posts nothing, so observers get no update.
        response.error?.let { resultLiveData.postValue(ApiResponse(null, it)) }
    }

}
