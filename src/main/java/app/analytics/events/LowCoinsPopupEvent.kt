/*
 * Names low-coins popup events: the popup shown, its trial class and daily quiz taps, and the
 * opponent popup.
 */
package app.analytics.events

enum class LowCoinsPopupEvent(val value:String) {
    LOW_COINS_POP_UP_SHOWN("low_coins_pop_up_shown"),
    LOW_COINS_POP_UP_TRIAL_CLASS_TAP("low_coins_pop_up_trial_class_tap"),
    LOW_COINS_POP_UP_DAILY_QUIZ_TAP("low_coins_pop_up_daily_quiz_tap"),
    LOW_COINS_OPPONENT_POPUP_SHOWN("low_coins_opponent_popup_shown")
}
