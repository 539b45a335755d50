/*
 * Fetches the app-version config on the IO dispatcher through the view model's repository, turns
 * the Retrofit response into an ApiResult success or failure, then posts a non-null result value
 * to the view model's appUpdateLiveData. It runs inside the caller's scope and suspends until the
 * request ends.
 */
package app.di.sender

import app.net.body.ApiResult
import app.update.model.AppUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import app.support.getErrorMessage

class RefreshProfileCoroutine(val viewModel: SplashViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Exceptions thrown inside this block are caught and turned into ApiResult.Failure.
        val deferred = scope.async<ApiResult<AppUpdate>>(Dispatchers.IO) {
            val repository = viewModel.repository
            try {
                // execute() blocks the thread until the response arrives, so it runs on
                // Dispatchers.IO, off the caller's thread.
                val response = repository.apiService.fetchAppUpdate().execute()
                if (response.isSuccessful) {
                    val body: AppUpdate? = response.body()
                    // A successful status with an empty body still becomes a failure, with no
                    // message.
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Failure(null)
                    }
                } else {
                    // Prefer the server's message, else derive one from the error body
                    val message = response.body()?.message
                        ?: response.errorBody().getErrorMessage(repository.context)
                    ApiResult.Failure(message)
                }
            } catch (e: Exception) {
                // Any exception, such as a network error, becomes a failure carrying the string
                // resource with this id.
                ApiResult.Failure(repository.context.getString(2131886283))
            }
        }
        val result = deferred.await()
        // Only a non-null value reaches the LiveData; otherwise observers see no change.
        result.value?.let {
            // postValue may be called from any thread and delivers on the main thread; posts in
            // quick succession can merge into the last one.
            viewModel.appUpdateLiveData.postValue(it)
        }
    }
}
