/*
 * Outcomes of a friend request, each paired with a lowercase string value.
 */
package app.evsavo.filter

enum class RequestStatus(val value: String) {
    ACCEPTED("accepted"),
    REJECTED("rejected")
}
