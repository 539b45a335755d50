/*
 * Checks an email with the API before booking; only a Success result goes on to bookFreeClass.
 */
package app.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.di.config.SignupCallback
import app.net.body.ApiResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BookFreeClassViewModel.verifyEmailAndBookFreeClass(
    email: String,
    name: String, course: String?
) {
    try {
        // Suspends until SignupCallback resumes the continuation with the check result.
        val data = suspendCancellableCoroutine<ApiResult<*>> {
            homeRepository.apiService.checkEmailExist(email).enqueue(SignupCallback(it))
        }
        if (data is ApiResult.Success) {
            bookFreeClass(name, email, course)
        }
        if (data is ApiResult.Failure) {
            resultLiveData.value = ApiResult.Failure<Any>(data.message)
        }
    } catch (e: Exception) {
        // Exceptions thrown while checking the email or starting the booking are shown to the UI
        // as a Failure carrying the exception message.
        resultLiveData.value = ApiResult.Failure<Any>(e.message)
    }
}

/** The sheet's Continue: the email check and the booking run in the view model's scope. */
fun BookFreeClassViewModel.verifyAndBookFreeClass(name: String, email: String, course: String?) {
    // viewModelScope runs on the main dispatcher, which the direct resultLiveData.value
    // assignments require.
    viewModelScope.launch { verifyEmailAndBookFreeClass(email, name, course) }
}
