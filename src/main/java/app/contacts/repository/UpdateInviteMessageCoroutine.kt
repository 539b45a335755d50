/*
 * Suspending call that passes the message to addFriendDao.updateName with the fixed first argument
 * "1".
 */
package app.contacts.repository

class UpdateInviteMessageCoroutine(private val repository: AddFriendsRepository, private val message: String) {
    suspend operator fun invoke(){
        repository.addFriendDao.updateName("1",message)
    }
}
