/*
 * Turns Retrofit calls from FriendsApi into suspending calls that return Result values. Each
 * public request builds a Call from its params map and hands it to awaitCall, which enqueues it
 * and suspends until ResponseCallback resumes the coroutine with Success or Error.
 */
package app.contacts.model

import app.support.errorBodyMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DataSources(val apiService: FriendsApi) {

    // Each request runs in GlobalScope and the caller waits for its result
    suspend fun cancelRequest(params: Map<String, Any>): Result<CancelRequest> {
        return GlobalScope.async { awaitCall(apiService.cancelRequest(params), null) }.await()
    }

    suspend fun requestAction(params: Map<String, Any>): Result<RequestResponse> {
        return GlobalScope.async { awaitCall(apiService.requestFriendAction(params), null) }.await()
    }

    suspend fun removeFriend(params: Map<String, Any>): Result<RequestResponse> {
        return GlobalScope.async { awaitCall(apiService.removeFriend(params), null) }.await()
    }

    suspend fun sendRequest(params: Map<String, Any>): Result<RequestResponse> {
        return GlobalScope.async { awaitCall(apiService.sendRequest(params), null) }.await()
    }

    /**
     * Suspends without blocking the thread, since enqueue runs the request in the background; a
     * Retrofit Call can be enqueued only once, so each await needs a freshly built Call.
     */
    suspend fun <T> awaitCall(call: Call<T>?, message: String?): Result<T> =
            suspendCoroutine { continuation ->
                call!!.enqueue(ResponseCallback(continuation, call, null))
            }

    /**
     * Retrofit invokes exactly one of onResponse or onFailure per enqueued call, so the
     * continuation is resumed once, as suspendCoroutine requires.
     */
    internal class ResponseCallback<T>(val cont: Continuation<Result<T>>, private val call: Call<T>?, private val message: String?):
            Callback<T> {
        override fun onResponse(call: Call<T>?, response: Response<T>?) {
            // A null body, which is what Retrofit gives for non-2xx responses, resumes with an
            // Error whose message is the server's error message, or else the HTTP status.
            response?.body()?.let {
                cont.resume(Result.Success(response.body()!!))
            } ?: cont.resume(Result.Error(Throwable(response?.errorBody().errorBodyMessage() ?: "HTTP ${response?.code()}")))
        }

        override fun onFailure(call: Call<T>?, t: Throwable?) {
            // A network or conversion failure resumes with the Throwable itself; the log line is
            // written only when message is non-null.
            cont.resume(Result.Error(t!!))
            message?.let { Timber.e("Request error: ${message}") }
        }
    }
}
