/*
 * Uploads stored mobile numbers in chunks for matching, saving matched users into addFriendDao and
 * removing unmatched numbers from contactInfoDao. Each chunk's request runs in its own detached IO
 * coroutine, so the function returns without waiting for any of them.
 */
package app.contacts.repository

import app.contacts.model.ApiResponse
import app.contacts.model.Result
import app.contacts.model.syncUserContacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

suspend fun loadContactsCoroutine(repository: AddFriendsRepository) {
	// The loop runs count()+1 times: a count of 2 queries offsets 2, 1 and 0, each with limit 97.
	var offset = repository.contactInfoDao.count()
	// Send the stored numbers bucket by bucket (count() is the highest bucket), starting from the last one
	while (offset >= 0) {
		val limit = 97
		val contactList = repository.contactInfoDao.getIdRange(limit, offset)
		offset -= 1

		val map = mapOf("mobileNumbers" to contactList)
		val contactList2 = androidx.lifecycle.MutableLiveData<ApiResponse>()
		// contactList2 is local and never returned, so results posted to it reach nothing outside
		// this launch.
		CoroutineScope(Dispatchers.IO).launch {
			val syncContactResponse = syncUserContacts(repository.dataSources, map)
			if (syncContactResponse is Result.Success<*>) {
				val response = syncContactResponse.data as app.contacts.model.SyncContactResponse
				contactList2.postValue(ApiResponse(response, null))
				response.body.run {
					repository.addFriendDao.insertAll(found.orEmpty())
					timber.log.Timber.d("mobileNumbers offset ${found?.size} , ${notFound?.size}")

					notFound?.forEach {
						repository.contactInfoDao.deleteById(it)
					}
				}

			}
			if (syncContactResponse is Result.Error)
				syncContactResponse.error?.let { contactList2.postValue(ApiResponse(null, it)) }
		}

		timber.log.Timber.d("mobileNumbers offset contactList ${contactList.size}")

	}
}
