package app.profile.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.profile.model.Course
import app.profile.model.Project
import app.profile.model.Skill
import app.profile.repository.ProfileRepository
import app.storage.AppPreferences

/**
 * Holds section state for one userId. Each state is fed once per added source by its matching
 * observer.
 */
class UserProfileViewModel(
    private val userId: String,
    val repository: ProfileRepository,
    private val appPreference: AppPreferences
) : ProfileDialogViewModel(repository) {
    // True when userId differs from the signed-in user's profile id.
    val isOwnProfile: Boolean = userId != appPreference.getUserProfile()?.userId
    val projectsState: MediatorLiveData<ApiResult<List<Skill>>> = MediatorLiveData()
    val skillsState: MediatorLiveData<ApiResult<List<Course>>> = MediatorLiveData()
    val coursesState: MediatorLiveData<ApiResult<List<Project>>> = MediatorLiveData()
    /**
     * Starts as false, not null.
     */
    val followRequested: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val selectedItem: MutableLiveData<Course?> =
        MutableLiveData<Course?>()
}
