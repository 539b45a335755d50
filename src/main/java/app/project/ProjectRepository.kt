/*
 * Extends the base project repository with cacheManager, which callbacks such as
 * CacheTouchCallback use to locate cache files.
 */
package app.project

import android.content.Context
import app.analytics.events.CacheDirectories
import app.network.model.ProjectApi
import e.a.a.a.g.repository.ProjectRepository as BaseRepository
import app.storage.AppPreferences

class ProjectRepository(
    context: Context,
    apiService: ProjectApi,
    val cacheManager: CacheDirectories,
    appPreference: AppPreferences
) : BaseRepository(
    context,
    apiService,
    appPreference
)
