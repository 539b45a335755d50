package app.contacts.repository

import app.contacts.model.ApiResponse
import app.contacts.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

suspend fun loadContactsCoroutine(repository: AddFriendsRepository) {
	var offset = repository.contactInfoDao.getCount()
	// Send the stored numbers in pages of 97, starting from the last one
	while (offset > 0) {
		// With 200 stored numbers this runs 200 times, offsets 199 down to 0.
		offset -= 1
		val limit = 97
		val contactList = repository.contactInfoDao.getNumbers(limit, offset)

		val map = mapOf("mobileNumbers" to contactList)
		val contactList2 = androidx.lifecycle.MutableLiveData<ApiResponse>()
		// Each request is launched in its own scope and not awaited, so this function can return
		// before inserts and deletes finish.
		CoroutineScope(Dispatchers.IO).launch {
			val syncContactResponse = repository.dataSources.syncUserContacts(map)
			if (syncContactResponse is Result.Success) {
				val response = syncContactResponse.data
				contactList2.postValue(ApiResponse(response, null))
				response.body.run {
					repository.addFriendDao.insertUsers(found)
					timber.log.Timber.d("mobileNumbers offset ${found.size} , ${notFound.size}")

					notFound.forEach {
						repository.contactInfoDao.deleteNumber(it)
					}
				}

			}
			if (syncContactResponse is Result.Error)
				syncContactResponse.error?.let { contactList2.postValue(ApiResponse(null, it)) }
		}

		timber.log.Timber.d("mobileNumbers offset contactList ${contactList.size}")

	}
}
