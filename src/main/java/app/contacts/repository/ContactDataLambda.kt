/*
 * Supplies a fresh paging source of synced contacts from the DAO on each invocation.
 */
package app.contacts.repository

class ContactDataLambda(private val repository: AddFriendsRepository) : () -> androidx.paging.PagingSource<Int, app.contacts.model.SyncContactUser> {
	override operator fun invoke() = repository.addFriendDao.pagingSource()
}
