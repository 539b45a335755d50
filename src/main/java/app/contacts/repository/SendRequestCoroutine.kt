/*
 * Sends a friend request to one recipient, marking its row busy during the call, then setting flag
 * and status true on success and posting the outcome.
 */
package app.contacts.repository

import app.contacts.model.ApiResponse
import app.contacts.model.Result

suspend fun sendRequestCoroutine(
	repository: AddFriendsRepository,
	item: String,
	callback: androidx.lifecycle.MutableLiveData<ApiResponse>
) {

	repository.addFriendDao.updateRead(item, true)
	val map = mapOf("recepient" to item)

	val result = repository.dataSources.sendRequest(map)

	if (result is Result.Success) {
		val response = result.data
		repository.addFriendDao.updateRead(item, false)
		repository.addFriendDao.updateFlag(item, true)
		repository.addFriendDao.updateStatus(item, true)
		callback.postValue(ApiResponse(response, null))

	}
	// A Result.Error with a null error posts nothing and leaves read set to true.
	if (result is Result.Error) {
		result.error?.let {
			repository.addFriendDao.updateRead(item, false)
			callback.postValue(ApiResponse(null, it))
		}
	}

}
