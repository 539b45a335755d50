/*
 * Sealed result wrapper: Success and Value carry a value, while Failure carries a message and,
 * optionally, a value.
 */
package app.net.body

sealed class ApiResult<T>(
    val value: T?,
    val message: String? = null
) {
    class Success<T>(value: T, message: String? = null) : ApiResult<T>(value, message)
    class Failure<T>(message: String?, value: T? = null) : ApiResult<T>(value = value, message = message)
    class Value<T>(value: T) : ApiResult<T>(value)
}
