/*
 * Checks TimeAgoFormatter's labels against dates built from the current clock, and its empty
 * result for null and for text it cannot parse.
 */
package app.analytics.events

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class TimeAgoFormatterTest {

    private fun minutesAgo(minutes: Long) = Date(System.currentTimeMillis() - minutes * 60_000L)

    @Test
    fun relativeTimeUsesTheUnitOfEachRange() {
        // A date of right now still reads 1m, not 0m.
        assertEquals("1m", TimeAgoFormatter.formatRelative(Date()))
        assertEquals("59m", TimeAgoFormatter.formatRelative(minutesAgo(59)))
        assertEquals("2h", TimeAgoFormatter.formatRelative(minutesAgo(150)))
        assertEquals("3d", TimeAgoFormatter.formatRelative(minutesAgo(3000)))
        // 43200 minutes is 30 days, so 2 × 43200 + 5 minutes lies just past two months; the extra
        // 5 minutes keep the date off the boundary.
        assertEquals("2mo", TimeAgoFormatter.formatRelative(minutesAgo(2 * 43200L + 5)))
        assertEquals("1y", TimeAgoFormatter.formatRelative(minutesAgo(12 * 43200L + 5)))
    }

    @Test
    fun unreadableInputGivesAnEmptyString() {
        assertEquals("", TimeAgoFormatter.formatRelative(null))
        assertEquals("", TimeAgoFormatter.formatIsoRelative("yesterday"))
    }
}
