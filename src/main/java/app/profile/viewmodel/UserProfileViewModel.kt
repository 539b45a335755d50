package app.profile.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.profile.model.Course
import app.profile.model.Project
import app.profile.model.Skill
import app.profile.repository.ProfileRepository
import app.profile.repository.ProjectsCallback
import app.storage.AppPreferences

/**
 * Holds section state for one username. Each state is fed once per added source by its matching
 * observer.
 */
class UserProfileViewModel(
    val username: String?,
    override val repository: ProfileRepository,
    private val appPreference: AppPreferences
) : ProfileDialogViewModel(repository) {
    // True when username is the signed-in user's own.
    val isOwnProfile: Boolean = username == appPreference.getUserProfile()?.userName
    val skillsState: MediatorLiveData<ApiResult<List<Skill>>> = MediatorLiveData()
    val coursesState: MediatorLiveData<ApiResult<List<Course>>> = MediatorLiveData()
    val projectsState: MediatorLiveData<ApiResult<List<Project>>> = MediatorLiveData()
    /**
     * Starts as false, not null.
     */
    val followRequested: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val selectedItem: MutableLiveData<Course?> =
        MutableLiveData<Course?>()
    // Adapter positions of the project tapped and of the project whose like was tapped.
    val projectSelected = MutableLiveData<Int?>()
    val projectLiked = MutableLiveData<Int?>()
    fun canInteract() = isClickAllowed()

    fun loadSkills() = showLoading()

    fun getProjectForCurrentUser() {
        showLoading()
        val result = MutableLiveData<ApiResult<List<Project>>>()
        repository.profileApiService.getProjects(username ?: "").enqueue(ProjectsCallback(repository, result))
        projectsState.addSource(result, ProjectsSourceObserver(result, this))
    }
}
