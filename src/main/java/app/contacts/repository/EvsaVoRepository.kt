/*
 * Holds the context, preferences, data sources, API service and DAOs that the friend-request
 * coroutine classes reach through this instance, and looks up a user by name.
 */
package app.contacts.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.camp.dao.FriendDao
import app.camp.dao.EvsaVoDao
import app.camp.dao.SearchUserDao
import app.contacts.model.ApiResponse
import app.contacts.model.DataSources
import app.contacts.model.FriendsApi
import app.contacts.model.GetSearchUserCoroutine
import app.contacts.model.Result
import app.contacts.model.SearchUserResponse
import app.di.data.db.friend.RequestStore
import app.storage.AppPreferences
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class EvsaVoRepository(
    val context: Context,
    val appPreference: AppPreferences,
    val dataSources: DataSources,
    val evsaVoApiService: FriendsApi,
    val contactInfoDao: FriendDao,
    val addFriendDao: EvsaVoDao,
    val onlineFriendDao: RequestStore,
    val requestUserDao: SearchUserDao
) {

    suspend fun getSearchUser(userName:String):MutableLiveData<ApiResponse>{
        val result=MutableLiveData<ApiResponse>()
        // The block runs in GlobalScope, and await suspends this function until
        // GetSearchUserCoroutine returns its Result.
        val datasource=GlobalScope.async(
            block = { GetSearchUserCoroutine(dataSources,userName)() }
        ).await()
        // Setting value directly means this function must run on the main thread.
        if (datasource is Result.Success<*>){
            result.value= ApiResponse(datasource.data as app.contacts.model.SearchUserResponse, null)
        }
        if (datasource is Result.Error){
            datasource.error?.let {
                result.value= ApiResponse(null, it)
            }
        }
        // The LiveData comes back empty when the Result is an Error with a null error.
        return result
    }
}
