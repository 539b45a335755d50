/*
 * Turns ISO timestamps, epoch millis or Dates into short elapsed-time labels such as 5m, 3h or 2d.
 * The string and epoch entry points convert to a Date, and each ends in formatRelative, which
 * measures against the current clock.
 */
package app.analytics.events

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeAgoFormatter {

    fun parseIsoDate(string: String?): Date? {
        var date: Date? = null
        // Parses in UTC, as the literal Z states. Null input gives null; malformed input throws.
        date = string?.let { SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it) }
        return date
    }

    /**
     * Parses the date as UTC and formats it; null or malformed input is caught here and yields an
     * empty string.
     */
    fun formatIsoRelative(date: String?): String? {
        var times: String?
        times = ""
        try {
            val curDateString: String? = date
            val formatter =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val curDate = formatter.parse(curDateString)
            times = formatRelative(curDate)
        } catch (e: Exception) {
        }
        return times
    }

    @JvmStatic fun formatEpochRelative(epochMillis: Long?): String? {
        var date: Date? = null
        date = epochMillis?.let {
            Date(it)
        }
        return formatRelative(date)
    }

    fun formatRelative(date: Date?): String? {
        var times: String?
        times = ""
        try {
            val curDate = Date()
            // Subtracting gives milliseconds; a null date throws here, and the catch leaves the
            // empty string.
            val diff: Long = curDate.getTime() - date!!.getTime()
            // elapsed minutes
            val seconds: Long = diff / 1000 / 60
            // Future dates give a negative count with no unit. For example, 150 minutes gives 2h,
            // while 3000 minutes gives 2 days plus 1, so 3d.
            times = if (seconds < 0) {
                seconds.toString();
            } else if (seconds == 0L) {
                "1m"
            } else if (1L <= seconds && 59 >= seconds) {
                seconds.toString() + "m"
            } else if (seconds / 60 < 24) {
                "${seconds / 60}h"
            } else if (seconds / 1440 < 30) {
                "${((seconds / 1440) + 1)}d"
            } else if (seconds / 43200 < 12) {
                "${seconds / 43200}mo"
            } else {
                "${seconds / (12 * 43200)}y"
            }

        } catch (e: Exception) {
        }
        return times
    }
}
