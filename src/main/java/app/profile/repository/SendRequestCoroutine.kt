/*
 * Sends a request to recipient through dataSources, then posts an ApiResponse holding the data on
 * success or the error on failure.
 */
package app.profile.repository

import androidx.lifecycle.MutableLiveData
import app.contacts.model.ApiResponse
import app.contacts.model.RequestResponse
import app.contacts.model.Result

suspend fun ProfileRepository.sendRequestCoroutine(
    recipient: String,
    resultLiveData: MutableLiveData<ApiResponse>
) {
    val response = dataSources.sendRequest(
        mapOf("recepient" to recipient)
    )
    if (response is Result.Success<RequestResponse>) {
        resultLiveData.postValue(ApiResponse(response.data, null))
    }
    if (response is Result.Error) {
        // A Result.Error whose error is null posts nothing.
        response.error?.let { resultLiveData.postValue(ApiResponse(null, it)) }
    }

}
