/*
 * Maps settings screen entries, from reminders and legal pages to social follows and logout, to
 * strings.
 */
package app.analytics.events

enum class SettingsItem(val value:String) {
    DAILY_REMINDER("daily_reminder"),
    REMINDER_TIME("reminder_time"),
    FEEDBACK("feedbabk"),
    TC("tc"),
    PRIVACY("privacy"),
    INVITE("invite"),
    FOLLOW_FACEBOOK("follow_facebook"),
    FOLLOW_TWITTER("follow_twitter"),
    LOGOUT("logout")
}
