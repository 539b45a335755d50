/*
 * Relays each result from a booking call's LiveData into the view model's resultLiveData. It
 * removes that source after the first result that is not ApiResult.Value, so finished calls stop
 * feeding the mediator.
 */
package app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult

@Suppress("UNCHECKED_CAST")
class FreeClassResultObserver<T>(private val liveData: LiveData<T>, private val viewModel: BookFreeClassViewModel) :
    Observer<T> {
    override fun onChanged(apiResult: T) {
        apiResult as ApiResult<String>
        viewModel.resultLiveData.value = apiResult
        if (apiResult !is ApiResult.Value<*>) {
            viewModel.resultLiveData.removeSource(liveData)
        }
    }
}
