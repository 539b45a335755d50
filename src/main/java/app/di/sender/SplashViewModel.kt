/*
 * Holds appUpdateLiveData, which refreshProfile fills by running RefreshProfileCoroutine in
 * viewModelScope, so the work is cancelled once the view model is cleared.
 */
package app.di.sender

import app.di.report.SplashRepository
import app.ui.ClickThrottleStateViewModel
import app.update.model.AppUpdate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SplashViewModel(
    val repository: SplashRepository
) : ClickThrottleStateViewModel() {
    var appUpdateLiveData = MutableLiveData<AppUpdate>()

    /** Fetches the app-version config into appUpdateLiveData. */
    fun refreshProfile() {
        // Each call starts a new request; overlapping calls are not merged.
        viewModelScope.launch { RefreshProfileCoroutine(this@SplashViewModel)(this) }
    }
}
