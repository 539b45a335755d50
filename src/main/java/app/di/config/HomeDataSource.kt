/*
 * Groups a context, API service and preferences; ResponseCallback reads its context for error
 * text.
 */
package app.di.config

import android.content.Context
import app.network.model.ProjectApi
import app.storage.AppPreferences

class HomeDataSource(
    val context: Context,
    val generalApiService: ProjectApi,
    val appPreference: AppPreferences
)
