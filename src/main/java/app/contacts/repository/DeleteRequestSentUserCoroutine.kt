/*
 * Suspends while addFriendDao.reset runs for the given repository.
 */
package app.contacts.repository

suspend fun deleteRequestSentUserCoroutine(repository: AddFriendsRepository) {
	repository.addFriendDao.reset()
}
