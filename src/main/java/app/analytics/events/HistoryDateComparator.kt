/*
 * Compares two HistoryData entries by parsing their ISO-style date strings.
 */
package app.analytics.events

import com.app.campk12.coding.home.domain.HistoryData
import java.text.SimpleDateFormat
import java.util.Comparator

// Orders history entries by date, newest first
class HistoryDateComparator<T >(selector : (Any) -> Any?) : Comparator<T > {
    override fun compare(t1: T, t2: T): Int {
        // Arguments are swapped, so later dates sort first; both dates use the default zone, so
        // their order matches UTC parsing. Items that are not HistoryData throw
        // ClassCastException.
        return compareValues(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse((t2 as HistoryData).date), SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse((t1 as HistoryData).date))
    }
}
