/*
 * Names the two book-trial step-two click events as string values.
 */
package app.analytics.events

enum class BookTrialStepTwoEvent(val value:String) {
    P_L_Y_CLICK("hs_book_trial_step2_click_P_LY"),

    OTHERS_CLICK("hs_book_trial_step2_click_others"),
}
