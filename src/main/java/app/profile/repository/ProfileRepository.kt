/*
 * Wraps the profile service for loading another user's public profile. The friend-request data
 * sources and DAOs are held as public properties, and the extension functions in this package use
 * dataSources through them. The base ProjectRepository receives the context, the general API
 * service and the preferences.
 */
package app.profile.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import com.app.campk12.coding.common.user.Profile
import app.camp.dao.InEvsaVoDao
import app.contacts.model.DataSources
import app.di.data.db.friend.RequestStore
import app.network.model.ProjectApi
import app.profile.api.ProfileApi
import e.a.a.a.g.repository.ProjectRepository
import app.storage.AppPreferences

class ProfileRepository(
    context: Context,
    apiService: ProjectApi,
    val profileApiService: ProfileApi,
    appPreference: AppPreferences,
    val dataSources: DataSources,
    val onlineFriendDao: RequestStore,
    val inEvsaVoDao: InEvsaVoDao,
) : ProjectRepository(context, apiService, appPreference) {
    /** Loads another user's public profile by username (the other-user profile screen). */
    fun fetchProfile(username: String): LiveData<ApiResult<Profile>> = MutableLiveData<ApiResult<Profile>>().also {
        // enqueue runs the call asynchronously, so the LiveData is returned while still empty, and
        // ProfileCallback receives both this repository and that LiveData.
        profileApiService.getPublicProfile(username).enqueue(ProfileCallback(this, it))
    }
}
