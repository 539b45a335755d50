package app.analytics.events

import android.content.Context
import java.io.File
import java.util.Calendar

/**
 * App cache locations.
 */
class CacheDirectories(val context: Context) {

    /**
     * The PDF directory.
     */
    val certificatePdfDir: File
        get() {
            val dir = File(context.cacheDir, "certificatePDFs")
            // Created on each access if absent. The boolean result of mkdir is not checked.
            if (!dir.exists()) {
                dir.mkdir()
            }

            return dir
        }

    /**
     * The thumbnail directory.
     */
    val certificateThumbnailDir: File
        get() {
            val dir = File(context.cacheDir, "certificateThumbnails")
            if (!dir.exists()) {
                dir.mkdir()
            }

            return dir
        }

    /**
     * Directory for API response caching.
     */
    val apiRequestCacheDir: File
        get() {
            val dir = File(context.cacheDir, "apiRequestCacheDir")
            if (!dir.exists()) {
                dir.mkdir()
            }

            return dir
        }

    /**
     *  Get the cache file to use for a given API request cache file name.
     *
     * @param fileName The name under which the response is cached.
     * @return The file to use as a cache.
     */
    fun getCacheFile(fileName: String): File {
        // Escape all slashes as they are not allowed
        val safeName = fileName.replace("/", "_")
        // For example, "v2/product/config" becomes "v2_product_config" inside apiRequestCacheDir.
        return File(apiRequestCacheDir, safeName)
    }

    /**
     * The timestamp before which old cache files should be cleared.
     */
    val expiredCutoffMillis: Long
        get() {
            // Recomputed on every read from the current time.
            val deletionDate = Calendar.getInstance()
            // Goes back one calendar day, so 10:00 today gives 10:00 yesterday, which can be 23 or
            // 25 hours across a DST change.
            deletionDate.add(Calendar.DAY_OF_MONTH, -1)
            return deletionDate.timeInMillis
        }
}
