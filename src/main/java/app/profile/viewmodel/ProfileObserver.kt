/*
 * Copies a fetched profile result into ProfileViewModel: a successful value becomes
 * currentProfile, and the whole result goes to profileResult.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult
import com.app.campk12.coding.common.user.Profile

class ProfileObserver(
    private val data: LiveData<ApiResult<Profile>>,
    private val viewModel: ProfileViewModel
) :
    Observer<ApiResult<Profile>> {
    override fun onChanged(result: ApiResult<Profile>) {
        result.value?.run {
            viewModel.currentProfile.value = this
        }
        viewModel.profileResult.value = result
        // Removing the source means only the first emission is handled.
        viewModel.profileResult.removeSource(data)
    }
}
