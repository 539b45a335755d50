/*
 * Names the continue events on the first signup details screen, one for each role and laptop
 * combination.
 */
package app.analytics.events

enum class SignupDetailsContinueEvent(val value:String){
    PARENT_LAPTOP_YES("signup_details_screen_1_continue_P_LY"),
    PARENT_LAPTOP_NO("signup_screen_details_1_continue_P_LN"),
    STUDENT_LAPTOP_YES("signup_screen_details_1_continue_S_LY"),
    STUDENT_LAPTOP_NO("signup_screen_details_1_continue_S_LN")
}
