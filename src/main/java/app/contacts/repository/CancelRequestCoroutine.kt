/*
 * Withdraws a friend request for one recipient, marking its stored row as busy during the call and
 * posting the outcome to the given LiveData.
 */
package app.contacts.repository

import app.contacts.model.ApiResponse
import app.contacts.model.Result

suspend fun cancelRequestCoroutine(
	repository: AddFriendsRepository,
	item: String,
	callback: androidx.lifecycle.MutableLiveData<ApiResponse>
) {

	// Read is set first so the row shows as pending; each posted outcome below resets it.
	repository.addFriendDao.updateRead(item, true)
	val map = mapOf("recepient" to item)

	val result = repository.dataSources.cancelRequest(map)

	if (result is Result.Success) {
		val response = result.data
		repository.addFriendDao.updateRead(item, false)
		repository.addFriendDao.updateFlag(item, false)
		repository.addFriendDao.updateStatus(item, false)
		callback.postValue(ApiResponse(response, null))
	}
	if (result is Result.Error) {
		result.error?.let {
			repository.addFriendDao.updateRead(item, false)
			callback.postValue(ApiResponse(null, it))
		}
	}

}
