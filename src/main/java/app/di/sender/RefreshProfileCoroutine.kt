package app.di.sender

import app.net.body.ApiResult
import app.update.model.AppUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RefreshProfileCoroutine(val viewModel: SplashViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Exceptions thrown inside this block are caught and turned into ApiResult.Error.
        val deferred = scope.async<ApiResult<AppUpdate>> {
            val repository = viewModel.repository
            try {
                val response = repository.apiService.fetchAppUpdate().c()
                if (response.a()) {
                    val body: AppUpdate? = response.b
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        // A successful response without a body counts as an error with no message.
                        ApiResult.Error(null)
                    }
                } else {
                    // Prefer the server's message, else derive one from the error body
                    val message = response.b?.message
                        ?: q0.a.b.b.a.i0(response.c, repository.context)
                    ApiResult.Error(message)
                }
            } catch (e: Exception) {
                // Any Exception thrown here yields the same fixed string resource message.
                ApiResult.Error(repository.context.getString(2131886283))
            }
        }
        val result = deferred.await()
        // Only a non-null value reaches appUpdateLiveData. Otherwise nothing is updated.
        result.value?.let {
            viewModel.appUpdateLiveData.j(it)
        }
    }
}
