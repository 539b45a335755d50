package app.auth.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.auth.api.AuthRepository
import app.ui.ClickThrottleViewModel

open class AuthBaseViewModel(
    context: Application,
    private val repository: AuthRepository
) : ClickThrottleViewModel(context) {

    /**
     * Declared var, so replacing an instance leaves existing observers on the old one.
     */
    var showSplash: MutableLiveData<Boolean> = MutableLiveData()
    var showOnboarding: MutableLiveData<Boolean> = MutableLiveData()
}
