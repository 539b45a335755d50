/*
 * Online or offline states; the mediator compares a friend's status with ONLINE.value.
 */
package app.evsavo.filter

enum class OnlineStatus(val value: String) {
    ONLINE("online"),
    OFFLINE("offline");
}
