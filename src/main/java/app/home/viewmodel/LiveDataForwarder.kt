/*
 * Forwards each result from source into HomeViewModel's navigationEvent. It removes source from
 * navigationEvent after the first result that is not an ApiResult.Value.
 */
package app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult

class LiveDataForwarder(
    private val source: LiveData<ApiResult<Boolean>>,
    private val viewModel: HomeViewModel
) : Observer<ApiResult<Boolean>> {

    override fun onChanged(value: ApiResult<Boolean>) {
        viewModel.navigationEvent.value = value

        if(value !is ApiResult.Value){
            viewModel.navigationEvent.removeSource(source)
        }
    }
}
