/*
 * Base view model for profile dialogs: it holds a loading flag plus message and error resource ids
 * for the dialog to observe.
 */
package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import e.a.a.a.g.repository.ProjectRepository
import app.ui.ClickThrottleStateViewModel

open class ProfileDialogViewModel(
    open val repository: ProjectRepository
) : ClickThrottleStateViewModel() {

    val loading = MutableLiveData(false)
    val messageRes = MutableLiveData<Int>()

    val errorRes = MutableLiveData<Int>()

    fun hideLoading() {
        loading.value = false
    }

    fun showLoading() {
        loading.value = true
    }

}
