/*
 * Outcome wrapper: success flag, optional data and optional error message.
 */
package app.network.model

data class RequestResponse<out T>(
    val success: Boolean,
    val data: T?,
    val errorMessage: String?
)
