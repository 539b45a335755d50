package app.contacts.repository

/**
 * Each invoke queries addFriendDao anew; nothing is cached here.
 */
class ContactDataLambda(private val repository: AddFriendsRepository) : () -> Any? {
	override operator fun invoke() = repository.addFriendDao.getAllUsers()
}
