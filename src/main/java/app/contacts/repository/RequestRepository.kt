/*
 * Applies a sender's request action on the server and keeps the local request rows in step with
 * the reply.
 */
package app.contacts.repository

import app.camp.dao.SearchUserDao
import app.contacts.model.DataSources
import app.contacts.model.FriendsApi
import app.contacts.model.Result
import app.evsavo.filter.RequestStatus

class RequestRepository(
    val dataSources: DataSources,
    val requestUserDao: SearchUserDao,
    val evsaVoApiService: FriendsApi
) {
    // Request Action
    suspend fun requestAction(senderId:String, action: String){
        // This runs before the network call, so the row changes even if the call fails.
        requestUserDao.updateStatusById(senderId)
        when (val response = dataSources.requestAction(mapOf("sender" to senderId,"action" to action))) {
            is Result.Success -> {
                requestUserDao.markRejected(senderId)
                // A successful action equal to RequestStatus.ACCEPTED.value marks the row
                // accepted. Any other action deletes the row by sender id.
                if(action == RequestStatus.ACCEPTED.value){
                    requestUserDao.markAccepted(senderId)
                }else{
                    requestUserDao.deleteByName(senderId)
                }
            }
            is Result.Error -> response.error?.let { e ->
                requestUserDao.markRejected(senderId)
            }
        }
    }
}
