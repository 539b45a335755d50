/*
 * LiveData of the stored notification count, read from appPreference's preferences rather than
 * through the key passed in.
 */
package app.prefs.live

import android.content.SharedPreferences
import app.storage.AppPreferences
import com.google.gson.JsonParseException

class NotificationCountPreference(appPreference: AppPreferences, prefs: SharedPreferences, key: String) :
    PreferenceLiveData<Int?>(appPreference, prefs, key, null) {

    /**
     * Ignores key and currentValue and reads the fixed "notification_count" entry, giving 0 when
     * it is absent; a JsonParseException maps to null.
     */
    override fun readValue(key: String, currentValue: Int?): Int? {
        return try {
            appPreference.preferences.getInt("notification_count", 0)
        } catch (e: JsonParseException) {
            null
        }
    }
}
