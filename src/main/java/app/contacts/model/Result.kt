/*
 * Success carries data of a non-null type, and Error carries a Throwable.
 */
package app.contacts.model

sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val error: Throwable) : Result<Nothing>()
}
