package app.profile.friendship

// Possible states apply to user for a friendship relation with current user
enum class FriendStatus(val value: String) {
    /**
     * value is the snake_case string form, so renaming a constant leaves it unchanged.
     */
    SELF("self"), // Targets current user
    FRIEND("friend"), // Friends already
    ADD_FRIEND("add_friend"), // Not friends yet
    ACCEPT_REQUEST("accept_request"), // Waiting for current user action
    CANCEL_REQUEST("cancel_request") // Waiting for the other's action
}
