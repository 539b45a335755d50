/*
 * Holds one process-wide, nullable ConnectivityManager, which stays null until something assigns
 * it.
 */
package app.analytics.events

import android.net.ConnectivityManager

object ConnectivityHolder {
    var connectivityManager: ConnectivityManager? = null
}
