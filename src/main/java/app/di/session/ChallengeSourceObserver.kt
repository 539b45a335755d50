/*
 * Forwards the first value emitted by a LiveData source into the view model's result mediator,
 * then detaches that source so it delivers only once.
 */
package app.di.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult

class ChallengeSourceObserver<T : Any?>(
    private val source: LiveData<ApiResult<*>>,
    private val viewModel: OneOnOneReadyChallengeViewModel
) : Observer<T> {
    override fun onChanged(value: T) {
        viewModel.resultLiveData.value = value as ApiResult<*>
        viewModel.resultLiveData.removeSource(source)
    }
}
