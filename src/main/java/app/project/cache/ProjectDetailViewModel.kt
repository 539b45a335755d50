/*
 * Backs the project details screen. It fetches a project by slug into fresh LiveData, forwards
 * likes to ProjectRepository, and exposes loading and error flags. On creation it starts a
 * background sweep that deletes stale files from the API request cache directory.
 */
package app.project.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.network.model.ProjectLikeRequest
import app.project.ProjectDetailsCallback
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsTracker
import app.analytics.events.CacheDirectories
import app.analytics.events.StaleFileFilter
import app.profile.model.Project
import app.project.ProjectRepository
import app.ui.ClickThrottleStateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for Project Details screen
 */
class ProjectDetailViewModel(
    val repository: ProjectRepository,
    val cacheManager: CacheDirectories,
    val analyticsManager: AnalyticsTracker
) : ClickThrottleStateViewModel() {
    
    val projectDetails: MutableLiveData<Project> = MutableLiveData()
    
    val errorMessage: MutableLiveData<Boolean> = MutableLiveData()
    
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Returns the same object as isLoading, not a copy.
     */
    val loading get() = isLoading

    /**
     * Each call creates a new LiveData and enqueues a new request, so observers must subscribe to
     * the instance that is returned.
     */
    fun getProject(urlSlug: String): LiveData<ApiResult<Project>> = MutableLiveData<ApiResult<Project>>().also {
        repository.apiService.getProject(urlSlug).enqueue(ProjectDetailsCallback(repository, it))
    }

    fun likeProject(projectId: String, liked: Boolean) = repository.likeProject(ProjectLikeRequest(projectId, liked))
    
    init {
        // Clean up stale caches on initialization
        clearOldApiRequestCache()
    }
    
    private fun clearOldApiRequestCache() {
        // Runs in viewModelScope on the IO dispatcher, so the file work stays off the main thread
        // and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val cacheDir = cacheManager.apiRequestCacheDir
            // listFiles returns null when the directory is missing or unreadable, hence the safe
            // call below.
            val staleFiles = cacheDir.listFiles(StaleFileFilter(cacheManager))
            staleFiles?.forEach { it.delete() }
        }
    }
}
