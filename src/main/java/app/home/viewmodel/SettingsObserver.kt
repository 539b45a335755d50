/*
 * Forwards a settings API result into SettingsViewModel.settingResult. It logs the user out on
 * Success and detaches the source once any result other than ApiResult.Value arrives.
 */
package app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult

internal class SettingsObserver<T> (private val source: LiveData<*>, private val viewModel: SettingsViewModel):
    Observer<ApiResult<Boolean>> {
    override fun onChanged(value: ApiResult<Boolean>) {
        if (value is ApiResult.Success) {
            viewModel.appPreference.logout(viewModel.context)
        }
        if (value !is ApiResult.Value
        ) {
            viewModel.settingResult.removeSource(source)
        }
        viewModel.settingResult.value = value
    }
}
