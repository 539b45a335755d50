/*
 * Friendship filters whose string value the user search sends as userType.
 */
package app.evsavo.filter

enum class FriendFilter(val value: String) {
    FRIEND("friend"),
    NON_FRIEND("nonfriend"),
    ALL("all");
}
