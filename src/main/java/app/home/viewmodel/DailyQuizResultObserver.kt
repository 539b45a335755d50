/*
 * Copies each ApiResult from one source LiveData into the view model's refreshState mediator. It
 * detaches that source once a result that is not ApiResult.Value arrives.
 */
package app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult

class DailyQuizResultObserver<T>(private val liveData: LiveData<*>, private val viewModel: DailyQuizViewModel) :
    Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(apiResult: T) {
        apiResult as ApiResult<Boolean>
        viewModel.refreshState.value = apiResult
        if (apiResult !is ApiResult.Value<*>) {
            viewModel.refreshState.removeSource(liveData)
        }
    }
}
