/*
 * Asks the server to cancel a pending request to one recipient, then reports the outcome on a
 * LiveData the caller owns.
 */
package app.contacts.repository

import androidx.lifecycle.MutableLiveData
import app.contacts.model.ApiResponse
import app.contacts.model.CancelRequest
import app.contacts.model.Result

class CancelRequestCoroutine2(
    private val repository: EvsaVoRepository,
    private val recipient: String,
    private val result: MutableLiveData<ApiResponse>
) {
    suspend operator fun invoke() {
        // postValue lets invoke run on any thread. An Error whose error is null posts nothing, so
        // observers get no update.
        when (val response = repository.dataSources.cancelRequest(mapOf("recepient" to recipient))) {
            is Result.Success -> result.postValue(ApiResponse(response.data, null))
            is Result.Error -> response.error?.let { e ->
                result.postValue(ApiResponse(null, e))
            }
        }
    }
}
