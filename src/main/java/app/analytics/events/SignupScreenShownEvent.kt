/*
 * Names the shown events for the first and second signup details screens.
 */
package app.analytics.events

enum class SignupScreenShownEvent(val value:String){
    SIGN_UP_SCREEN_DETAIL_1("signup_screen_details_1_shown"),
    SIGN_UP_SCREEN_DETAIL_2("signup_screen_details_2_shown")
}
