/*
 * Accepts files whose last-modified time is strictly earlier than the policy's cutoff millis.
 */
package app.analytics.events

import java.io.File
import java.io.FileFilter

class ExpiredFileFilter(private val policy: CacheDirectories) : FileFilter {
    override fun accept(file: File): Boolean {
        return file.lastModified() < policy.expiredCutoffMillis
    }
}
