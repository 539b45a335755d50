/*
 * Names the taps and shown events on the duel start screen, covering random, friend, play-with,
 * code entry and the friends see-all list, as string values.
 */
package app.analytics.events

enum class DuelInitEvent(val value:String) {
    DUEL_INIT_START_PLAY_RANDOM_TAP("duel_init_start_play_random_tap"),
    DUEL_INIT_START_PLAY_FRIEND_TAP("duel_init_start_play_friend_tap"),
    DUEL_INIT_START_PLAY_WITH_TAP("duel_init_start_play_with_tap"),
    DUEL_INIT_START_PLAY_ENTER_CODE_TAP("duel_init_start_play_enter_code_tap"),
    DUEL_INIT_MY_FRIENDS_SEE_ALL_TAP("duel_init_my_friends_see_all_tap"),
    DUEL_INIT_MY_FRIENDS_SEE_ALL_SHOWN("duel_init_my_friends_see_all_shown"),
    DUEL_INIT_MY_FRIENDS_SEE_ALL_PLAY("duel_init_my_friends_see_all_play")
}
