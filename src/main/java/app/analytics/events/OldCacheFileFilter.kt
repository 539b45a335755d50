package app.analytics.events

import java.io.File
import java.io.FileFilter

/**
 * A simple filter for files older than [CacheDirectories.expiredCutoffMillis]
 */
class OldCacheFileFilter(
    val cacheManager: CacheDirectories
) : FileFilter {

    override fun accept(file: File): Boolean {
        // The cutoff is recomputed on each call, so it moves with the current time.
        return file.lastModified() < cacheManager.expiredCutoffMillis
    }
}
