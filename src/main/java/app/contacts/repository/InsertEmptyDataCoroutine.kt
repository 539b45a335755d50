package app.contacts.repository

import app.contacts.model.SyncContactUser

suspend fun insertEmptyDataCoroutine(repository: AddFriendsRepository, item: String) {

	// Placeholder entry that only carries the given name
	val emptyModel = SyncContactUser(
			0, "1", 1, item, 1,
			1, "sds",
			"cfvc", false,
			false, false, true
	)
	// Every placeholder uses id "1" and has attachmentType set true.
	repository.addFriendDao.insert(emptyModel)

}
