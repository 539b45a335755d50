/*
 * Declares five constants, HOME through PROFILE, whose ordinals follow declaration order.
 */
package app.main.tab

enum class MainTab {
    HOME,
    FEED,
    LEADER_BOARD,
    MY_CAMP,
    PROFILE
}
