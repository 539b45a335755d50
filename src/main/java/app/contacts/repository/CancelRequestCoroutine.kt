package app.contacts.repository

import app.contacts.model.ApiResponse
import app.contacts.model.Result

suspend fun cancelRequestCoroutine(
	repository: AddFriendsRepository,
	item: String,
	callback: androidx.lifecycle.MutableLiveData<ApiResponse>
) {

	// Loading is cleared on success or on an error with a non-null cause; a null error leaves it
	// true and sends no callback.
	repository.addFriendDao.updateLoading(item, true)
	val map = mapOf("recepient" to item)

	val result = repository.dataSources.cancelRequest(map)

	if (result is Result.Success) {
		val response = result.data
		repository.addFriendDao.updateLoading(item, false)
		repository.addFriendDao.updateRequestSent(item, false)
		repository.addFriendDao.updateAddToCamp(item, false)
		callback.postValue(ApiResponse(response, null))
	}
	if (result is Result.Error) {
		result.error?.let {
			repository.addFriendDao.updateLoading(item, false)
			callback.postValue(ApiResponse(null, it))
		}
	}

}
