/*
 * Join request outcomes, each carrying its string form in value.
 */
package app.request

enum class JoinRequestStatus(val value: String) {
    REQUEST_EXPIRED("RequestExpired"),
    USER_IN_GAME("UserInGame"),
    REQUEST_REJECTED("RequestRejected")
}
