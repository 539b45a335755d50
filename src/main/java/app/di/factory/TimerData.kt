/*
 * A mutable record of a timed period, holding start, end, total and a day string.
 */
package app.di.factory

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date default is formatted from the endTime argument at construction, so later changes to
 * endTime leave date unchanged.
 */
data class TimerData(
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var totalTime: Long = 0L,
    // Defaults to the day of the end time
    var date: String = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(endTime)
) {
    override fun toString(): String {
        return "ApplicationTimeTrackerData(startTime=$startTime, endTime=$endTime, totalTime=$totalTime, date=$date)"
    }
}
