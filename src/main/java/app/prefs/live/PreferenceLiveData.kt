/*
 * Base LiveData that mirrors one SharedPreferences entry through the subclass's readValue. While
 * it has active observers, it listens on sharedPrefs and re-reads whenever its key changes.
 * onActive reads once and then registers the listener; onInactive unregisters it, so no reads
 * happen without observers.
 */
package app.prefs.live

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.storage.AppPreferences

abstract class PreferenceLiveData<T>(
    var appPreference: AppPreferences,
    var sharedPrefs: SharedPreferences,
    var key: String,
    initialValue: T?
) : LiveData<T>() {

    // The initial value passed in is not kept; reads always start from a null default.
    var defaultValue: T? = null

    /**
     * Changes to other keys are ignored; only a change to this.key triggers a re-read.
     */
    val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, k ->
        if (this.key == k) {
            value = readValue(k, defaultValue)
        }
    }

    override fun onActive() {
        // Reading before registering gives a new observer the current value even if the entry
        // never changes afterwards.
        value = readValue(key, defaultValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    abstract fun readValue(key: String, currentValue: T?): T
}
