/*
 * Keeps profileLiveData in step with the stored user. When it is registered, preferenceListener
 * reacts only to changes of "userKey": it reads that string from AppPreferences, parses it with
 * Gson into Profile and sets the LiveData value.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.storage.AppPreferences
import com.app.campk12.coding.common.user.Profile
import com.google.gson.Gson

class ProfileStore(
    context: Context,
    @JvmField val preferenceManager: AppPreferences
) {
    val profileLiveData: MutableLiveData<Profile> = MutableLiveData()

    @JvmField val preferenceListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == "userKey") {
                val userStr = preferenceManager.getString("userKey")
                // If the stored string is null, nothing is parsed and profileLiveData keeps its
                // previous value.
                val user = userStr?.let { Gson().fromJson(it, Profile::class.java) }
                user?.let {
                    profileLiveData.value = it
                }
            }
        }
}
