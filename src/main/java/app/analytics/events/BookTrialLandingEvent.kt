/*
 * Names the two book-trial landing click events as string values.
 */
package app.analytics.events

enum class BookTrialLandingEvent(val value:String) {
    P_L_Y_CLICK("book_trial_landing_click_P_LY"),

    OTHERS_CLICK("book_trial_landing_click_others"),
}
