/*
 * Suspends while contactInfoDao.clear runs; addFriendDao rows are untouched here.
 */
package app.contacts.repository

suspend fun deleteSyncContactUserCoroutine(repository: AddFriendsRepository) {

	repository.contactInfoDao.clear()

}
