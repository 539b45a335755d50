/*
 * A repository-backed view model that fetches a user's public profile by name. It returns a fresh
 * LiveData for each call, which DuelRequestCallback fills once the request completes.
 */
package app.di.prefs

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.network.model.ProfileBody
import app.network.model.ProjectApi
import e.a.a.a.g.repository.ProjectRepository
import app.storage.AppPreferences

/**
 * appPreference3 is a public property so that DuelRequestCallback can read and replace the stored
 * user profile.
 */
class DuelViewModel(context: Context, apiService: ProjectApi, val appPreference3: AppPreferences) : ProjectRepository(context, apiService, appPreference3) {

    /** The challenge user's public profile, merged into the stored profile by DuelRequestCallback. */
    fun loadChallengeUserData(userName: String): LiveData<ApiResult<ProfileBody>> =
        MutableLiveData<ApiResult<ProfileBody>>().also { apiService.getPublicProfile(userName).enqueue(DuelRequestCallback(this, it)) }
}
