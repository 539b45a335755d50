/*
 * Suspending call that passes the whole ContactsInfo list to contactInfoDao.insertAll at once.
 */
package app.contacts.repository

class InsertContactInfoCoroutine(private val repository: EvsaVoRepository,private val contacts:List<app.contacts.model.ContactsInfo>){
    suspend operator fun invoke(){
        repository.contactInfoDao.insertAll(contacts)
    }
}
