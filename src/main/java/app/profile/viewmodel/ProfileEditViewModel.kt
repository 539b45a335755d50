/*
 * Backs the profile editor, where the user edits a copy of the stored profile. updateHasChanges
 * compares that copy and the avatar flag with the stored profile. updateProfile sends only the
 * changed fields, plus any new avatar, through ProfileUpdateCallback, which writes the saved
 * profile back into preferences. Permission to save and edit both come from the inherited click
 * throttle.
 */
package app.profile.viewmodel

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.profile.api.UpdateData
import app.profile.repository.ProfileRepository
import app.profile.repository.ProfileUpdateCallback
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel
import com.app.campk12.coding.common.user.Profile
import java.io.ByteArrayOutputStream

class ProfileEditViewModel(
    private val repository: ProfileRepository,
    private val appPreference: AppPreferences
) : ClickThrottleStateViewModel() {
    var profile =
        MutableLiveData<Profile?>(appPreference.userProfile?.copy())
    /**
     * first marks that a new avatar was picked; second is its bitmap, which updateProfile reads
     * only when first is true.
     */
    var avatar = MutableLiveData<Pair<Boolean, Bitmap?>>(Pair(false, null))
    val saving = MutableLiveData(false)
    val canSave = MutableLiveData<Boolean>()
    val updated = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    val deleted = MutableLiveData<Boolean>()
    val uploadFailed = MutableLiveData<Boolean>()
    val avatarChanged = MutableLiveData(false)
    val hasChanges = MutableLiveData(false)

    /** The names the editor screen and its bindings read: the edited profile, edit mode, and the click throttle. */
    val updateProfileData get() = profile
    val isEditEnabled get() = avatarChanged
    fun canEdit() = isClickAllowed()
    fun canSave() = isClickAllowed()

    fun updateHasChanges(
    ) {
        val original = appPreference.userProfile
        if (original != null) {
            // True if a new avatar is pending or any of the nine fields differs. With no stored
            // profile, hasChanges is left as it is; a null profile.value throws.
            hasChanges.value = avatar.value!!.first || original.run {
                name != profile.value!!.name || bio != profile.value!!.bio || grade != profile.value!!.grade || school != profile.value!!.school || hobbies != profile.value!!.hobbies || parentName != profile.value!!.parentName || email != profile.value!!.email || parentPhone != profile.value!!.parentPhone || profileImage != profile.value!!.profileImage
            }
        }
    }

    fun enableSaveIfValid() {
        // This only ever sets true, so an earlier true stays until other code clears it.
        if (isClickAllowed()) {
            canSave.value = true
        }
    }

    fun updateProfile(): LiveData<ApiResult<Boolean>> {
        val data = UpdateData()
        val pref = appPreference.userProfile
        if (pref != null) {
            // The image is a quality-100 JPEG encoded with Base64.DEFAULT, which inserts line
            // breaks; without a picked avatar, profilePic stays null.
            data.profilePic =
                if (avatar.value?.first == true) avatar.value?.second?.run {
                    ByteArrayOutputStream().let { stream ->
                        compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.toByteArray().let { Base64.encodeToString(it, Base64.DEFAULT) }
                            .also { stream.close() }
                    }
                } else {
                    null
                }
            // Unchanged fields keep their UpdateData defaults; for example, editing only the bio
            // sets just data.about. parentName, email and parentPhone are not sent here.
            if (pref.name != profile.value!!.name) {
                data.name = profile.value!!.name
            }
            if (pref.bio != profile.value!!.bio) {
                data.about = profile.value!!.bio
            }
            if (pref.grade != profile.value!!.grade) {
                data.grade = profile.value!!.grade
            }
            if (pref.school != profile.value!!.school) {
                data.school = profile.value!!.school
            }
            if (pref.hobbies != profile.value!!.hobbies) {
                data.hobbies = profile.value!!.hobbies
            }
        }
        val result = MutableLiveData<ApiResult<Boolean>>()
        repository.profileApiService.updateProfile(data)
            .enqueue(ProfileUpdateCallback(repository, appPreference.userProfile!!, result))
        return result
    }
}
