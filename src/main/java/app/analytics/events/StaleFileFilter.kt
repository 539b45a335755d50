/*
 * Accepts files last modified more than four hours before the moment accept runs, taking the
 * cutoff from the current clock.
 */
package app.analytics.events

import java.io.File
import java.io.FileFilter
import java.util.Calendar

class StaleFileFilter(private val policy: CacheDirectories) : FileFilter {
    override fun accept(file: File): Boolean {
        val lastModified = file.lastModified()
        val calendar = Calendar.getInstance()
        // Called at 14:00, the cutoff is 10:00, so a file last modified at 09:59 is accepted.
        calendar.add(Calendar.HOUR_OF_DAY, -4)
        return lastModified < calendar.timeInMillis
    }
}
