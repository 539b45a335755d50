/*
 * Tabs of the camp screen, each paired with a lowercase string value.
 */
package app.evsavo.filter

enum class CampTab(val value: String) {
    IN_MY_CAMP("in_my_camp"),
    REQUESTS("requests"),
    ADD_FRIENDS("add_friends");
}
