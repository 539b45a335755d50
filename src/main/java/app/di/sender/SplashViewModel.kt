package app.di.sender

import app.di.report.SplashRepository
import app.ui.ClickThrottleStateViewModel
import app.update.model.AppUpdate
import i0.s.v

class SplashViewModel(
    val repository: SplashRepository
) : ClickThrottleStateViewModel() {
    /**
     * RefreshProfileCoroutine writes the fetched AppUpdate here.
     */
    var appUpdateLiveData = v<AppUpdate>()
}
