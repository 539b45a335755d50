package app.analytics.events

import com.app.campk12.coding.home.domain.HistoryData
import java.text.SimpleDateFormat
import java.util.Date

object HistoryDateParser{

    fun parseHistoryDate(history: HistoryData): Date? {
        // Parses in the default time zone and throws on a malformed date.
        return history.let { SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'").parse(it.date) }
    }

}
