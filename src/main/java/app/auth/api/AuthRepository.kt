package app.auth.api

import android.content.Context
import app.auth.model.AuthApi
import app.network.model.ProjectApi
import e.a.a.a.g.repository.ProjectRepository
import app.storage.AppPreferences

/**
 * Passes the same preferences to ProjectRepository and keeps them as a public property for the
 * callbacks.
 */
class AuthRepository(
    context: Context, apiService: ProjectApi,
    val authApiService: AuthApi, appPreference: AppPreferences
) : ProjectRepository(context, apiService, appPreference) {
    val appPreference = appPreference
}
