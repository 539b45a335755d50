package app.profile.repository

import android.content.Context
import app.camp.dao.InEvsaVoDao
import app.contacts.model.DataSources
import app.di.data.db.friend.RequestStore
import app.network.model.ProjectApi
import app.profile.api.ProfileApi
import e.a.a.a.g.repository.ProjectRepository
import app.storage.AppPreferences

/**
 * context, apiService and appPreference also go to ProjectRepository. The remaining sources serve
 * the profile extension functions.
 */
class ProfileRepository(
    context: Context,
    apiService: ProjectApi,
    val profileApiService: ProfileApi,
    appPreference: AppPreferences,
    val dataSources: DataSources,
    val onlineFriendDao: RequestStore,
    val inEvsaVoDao: InEvsaVoDao,
) : ProjectRepository(context, apiService, appPreference)
