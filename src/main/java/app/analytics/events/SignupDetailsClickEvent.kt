/*
 * Names the two click events on the second signup details screen.
 */
package app.analytics.events

enum class SignupDetailsClickEvent(val value:String){
    PARENT_LAPTOP_YES("signup_screen_details_2_click_P_LY"),
    CLICK_OTHER("signup_screen_details_2_click_others")
}
