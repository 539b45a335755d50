/*
 * Maps camp actions to string values; most constants carry their own name in lowercase.
 */
package app.analytics.events

enum class CampActionEvent(val value: String) {
    SEE_ALL("see_all"),
    SEE_ALL_IN_MY_CAMP("see_all_in_my_camp"),
    SEE_ALL_PEOPLE_ON_CAMP("see_all_people_on_camp"),
    SEE_ALL_CONTACTS("see_all_contacts"),
    ADD_TO_CAMP("add_to_camp"),
    /**
     * CHALLENGE carries the value duels, not challenge.
     */
    CHALLENGE("duels"),
    /**
     * P3_PROFILE carries the value 3p_profile.
     */
    P3_PROFILE("3p_profile"),
    REQUEST_SENT("request_sent"),
    INVITE("invite"),
    ACCEPT("accept"),
    REJECT("reject"),
    IN_MY_CAMP("in_my_camp"),
}
