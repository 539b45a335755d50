package com.app.campk12.coding.home.ui.one_on_one

/** Argument keys and values the duel lobby hands to the duel screen (play with a friend / by code). */
object DuelConstants {
    const val CHALLENGE_CLICK_SOURCE_KEY = "challenge_click_source"
    const val FRIEND_CLICK_SOURCE = 1
    const val CODE_CLICK_SOURCE = 2
    const val IS_CREATE_CHALLENGE_KEY = "is_create_challenge"
    const val FROM = "from"
}

/** How a duel was started; key goes into the duel screen's arguments under DuelConstants.FROM. */
enum class DuelFlow(val key: String) {
    TO_FRIEND("to_friend")
}
