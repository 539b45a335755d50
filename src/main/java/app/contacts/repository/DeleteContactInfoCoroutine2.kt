/*
 * Suspending call that runs deleteAll on the repository's addFriendDao.
 */
package app.contacts.repository

class DeleteContactInfoCoroutine2(private val repository: EvsaVoRepository) {
    suspend operator fun invoke(){
        repository.addFriendDao.deleteAll()
    }
}
