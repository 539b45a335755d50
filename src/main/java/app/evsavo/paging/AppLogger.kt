package app.evsavo.paging

import timber.log.Timber

/** Debug log of the people search paging. */
object AppLogger {
    fun log(message: String) = Timber.d(message)
}
