package app.analytics.events

import com.app.campk12.coding.home.domain.HistoryData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object HistoryDateParser{

    fun parseHistoryDate(history: HistoryData): Date? {
        // Parses in UTC and throws on a malformed date.
        return history.let { SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it.date) }
    }

}
