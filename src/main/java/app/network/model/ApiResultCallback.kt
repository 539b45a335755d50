/*
 * Turns Retrofit results that carry an ApiResponse envelope into one RequestResponse handed to a
 * lambda. Success needs a successful HTTP code, an envelope status of 200 and a non-null body.
 * Anything else, including a transport failure, reports failure with a message.
 */
package app.network.model

import android.content.Context
import app.support.getErrorMessage
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiResultCallback<T>(
    private val callback: (RequestResponse<T>) -> Unit,
    private val context: Context
) : Callback<ApiResponse<T>> {

    override fun onResponse(
        call: Call<ApiResponse<T>>,
        response: Response<ApiResponse<T>>
    ) {
        val body = response.body()

        // An HTTP 200 whose envelope says status 404 still falls to the error branch.
        if (response.isSuccessful && body != null && body.status == 200 && body.body != null) {
            callback(
                RequestResponse(
                    success = true,
                    data = body.body,
                    errorMessage = null
                )
            )
        } else {
            // Uses the envelope's message first, and reads the error body only when that message
            // or the whole envelope is null.
            val message = body?.message
                ?: response.errorBody().getErrorMessage(context)

            callback(
                RequestResponse(
                    success = false,
                    data = null,
                    errorMessage = message
                )
            )
        }
    }

    /**
     * Network or parsing failures always carry the generic string resource rather than anything
     * taken from the throwable.
     */
    override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {
        callback(
            RequestResponse(
                success = false,
                data = null,
                errorMessage = context.getString(R.string.default_error_message)
            )
        )
    }
}
