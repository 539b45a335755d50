/*
 * Suspends while addFriendDao.deleteAll runs for the given repository.
 */
package app.contacts.repository

suspend fun deleteContactInfoCoroutine(repository: AddFriendsRepository) {
	repository.addFriendDao.deleteAll()
}
