/*
 * Stat category labels, each mapped to its lowercase string value.
 */
package app.analytics.events

enum class StatType(val value: String) {
    SKILLS("skills"),
    COINS("coins"),
    STREAK("streak"),
    RANK("rank")
}
