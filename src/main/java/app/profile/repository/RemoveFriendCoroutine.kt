package app.profile.repository

import androidx.lifecycle.MutableLiveData
import app.contacts.model.ApiResponse
import app.contacts.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the friend [data]; on success also deletes it from both local stores,
 * then posts the result or the error to [liveData].
 *
 * @param dataSources The repository.
 * @param data        The friend.
 * @param liveData    The live data that receives the result or the error.
 */
suspend fun removeFriendCoroutine(dataSources: ProfileRepository, data: String, liveData: MutableLiveData<ApiResponse>) {
    val params = mapOf("friend" to data)
    val d = dataSources.dataSources.removeFriend(params)
    if (d is Result.Success) {
        // Both local deletions finish before posting, so observers see the stores already updated.
        // On Error the local data is left as it was.
        withContext(Dispatchers.IO) {
        dataSources.onlineFriendDao.deleteById(data)
        dataSources.inEvsaVoDao.deleteById(data)
        }
        liveData.value = ApiResponse(d.data, null)
    }
    // An Error whose error is null posts nothing.
    if (d is Result.Error && d.error != null) {
        liveData.value = ApiResponse(null, d.error)
    }
}
