/*
 * LiveData of the stored user coin balance, read as a Long.
 */
package app.prefs.live

import android.content.SharedPreferences
import app.storage.AppPreferences
import com.google.gson.JsonParseException

class UserCoinsPreference(appPreference: AppPreferences, prefs: SharedPreferences, key: String) :
    PreferenceLiveData<Long?>(appPreference, prefs, key, null) {

    /**
     * Reads the fixed "userCoins" entry regardless of key, returning 0 when unset and null on a
     * JsonParseException.
     */
    override fun readValue(key: String, currentValue: Long?): Long? {
        return try {
            appPreference.preferences.getLong("userCoins", 0L)
        } catch (e: JsonParseException) {
            null
        }
    }
}
