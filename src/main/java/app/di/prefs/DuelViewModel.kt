package app.di.prefs

import android.content.Context
import app.network.model.ApiService
import e.a.a.a.g.repository.ProjectRepository
import app.storage.AppPreferences

/**
 * appPreference3 is public so DuelRequestCallback can read and store the profile.
 */
class DuelViewModel(context: Context, apiService: ApiService, val appPreference3: AppPreferences) : ProjectRepository(context, apiService, appPreference3)
