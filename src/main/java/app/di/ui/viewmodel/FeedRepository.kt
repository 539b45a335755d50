/*
 * Extends ProjectRepository with the feed API, cache directories and preferences that the feed
 * callbacks read as public properties.
 */
package app.di.ui.viewmodel

import android.content.Context
import app.analytics.events.CacheDirectories
import e.a.a.a.g.repository.ProjectRepository
import app.feed.model.FeedApi
import app.network.model.ProjectApi
import app.storage.AppPreferences

class FeedRepository constructor(
    context: Context,
    apiService: ProjectApi,
    val cacheManager: CacheDirectories,
    val feedApiService: FeedApi,
    val preference: AppPreferences
) : ProjectRepository(context, apiService, preference)
