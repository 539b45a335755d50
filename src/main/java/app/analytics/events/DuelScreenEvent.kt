/*
 * Names events for the duel sent and received screens: shown, accepted, declined and new request,
 * each as a string value.
 */
package app.analytics.events

enum class DuelScreenEvent(val value:String) {
    DUEL_SENT_SCREEN_SHOWN("duel_sent_screen_shown"),
    DUEL_RECEIVED_SCREEN_SHOWN("duel_received_screen_shown"),

    DUEL_RECEIVED_SCREEN_ACCEPTED("duel_received_screen_accepted"),

    DUEL_RECEIVED_SCREEN_DECLINED("duel_received_screen_declined"),

    DUEL_RECEIVED_SCREEN_NEW_REQUEST("duel_received_screen_new_request")
}
