package app.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.analytics.events.JsonUtils
import app.analytics.events.TimerEvent
import app.di.factory.TimerData
import app.model.ProductConfigResponse
import app.reminder.ReminderScheduler
import com.app.campk12.coding.common.user.Profile
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Wraps two private SharedPreferences files; logout clears only the main one, so intro flags
 * persist.
 */
class AppPreferences(application: Application) : PreferenceStore {

    /**
     * These strings are the stored key names, and changing one orphans data already saved under
     * it.
     */
    companion object {
        private const val prefsName = "kidsCoding"
        private const val introPrefsName = "introKidsCoding"
        private const val lastFeedAvailabilityCheckKey = "lastFeedAvailabilityCheck"
        private const val lastFeedFetchKey = "lastFeedFetch"
        private const val isAlarmSetKey = "isAlarmSet"
        private const val alarmTimeKey = "alarmTime"
        private const val doNotSetAlarmKey = "doNotSetAlarm"
        const val serverDeviceIdKey = "serverDeviceId"
        const val isUserDeviceBoundKey = "isUserDeviceBound"
        private const val lastInAppUpdateTimeStampKey = "lastInAppUpdateTimeStamp"
        private const val installReferrerStringKey = "installReferrerString"
        private const val installReferrerParamsKey = "installReferrerParams"
        private const val participationCoinsKey = "participationCoins"
        private const val userCoinsKey = "userCoins"
        private const val isAllQuizCompletedKey = "isAllQuizCompleted"
        private const val applicationTimeTrackerDataKey = "applicationTimeTrackerData"
        private const val isUserExistKey = "isUserExist"
        private const val productConfigKey = "productConfig"
        private const val userProfileKey = "userKey"
        private const val tokenKey = "tokenKey"
        private const val quizCoinKey = "quiz_coin"
        private const val quizSkillKey = "quiz_skill"
        private const val isBookFreeClassSkipKey = "isBookFreeClassSkip"
        private const val isAppIntroVisibleKey = "isAppIntroVisible"
        private const val isEvsaVoIntroVisibleKey = "isEvsaVoIntroVisible"
        private const val isAddFriendAnimationVisibleKey = "isAddFriendAnimationVisible"
        private const val visitFirstTimeEvsaVoKey = "visit_first_time_my_camp"
        private const val notificationCountKey = "notification_count"
        const val deviceIdKey = "device_id"
    }

    val preferences: SharedPreferences =
        application.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    private val introPreferences: SharedPreferences =
        application.getSharedPreferences(introPrefsName, Context.MODE_PRIVATE)

    /**
     * defaultTime is returned only while no alarm time has ever been saved.
     */
    fun getAlarmTime(defaultTime: Long) = preferences.getLong(alarmTimeKey, defaultTime)

    /**
     * Returns null when nothing is stored, since Gson maps a null string to null, but a fresh
     * TimerData on malformed JSON.
     */
    fun getApplicationTimeTrackerData(): TimerData? {
        return try {
            Gson().fromJson(
                preferences.getString(
                    applicationTimeTrackerDataKey,
                    null
                ), TimerData::class.java
            )
        } catch (parseException: JsonParseException) {
            TimerData()
        }
    }

    /**
     * Defaults to the serialized empty TimerData, so a first read yields TimerData() rather than
     * null. The other timer getters follow the same pattern.
     */
    fun getDuelsGameTimerStart(): TimerData {
        return try {
            Gson().fromJson(
                preferences.getString(
                    TimerEvent.DUELS_GAME_TIMER_START.value,
                    Gson().toJson(TimerData())
                ), TimerData::class.java
            )
        } catch (parseException: JsonParseException) {
            TimerData()
        }
    }

    fun getDuelsRecentGameTimerStart(): TimerData {
        return try {
            Gson().fromJson(
                preferences.getString(
                    TimerEvent.DUELS_RECENT_GAME_TIMER_START.value,
                    Gson().toJson(TimerData())
                ), TimerData::class.java
            )
        } catch (parseException: JsonParseException) {
            TimerData()
        }
    }

    fun getDuelsResultTimerStart(): TimerData {
        return try {
            Gson().fromJson(
                preferences.getString(
                    TimerEvent.DUELS_RESULT_TIMER_START.value,
                    Gson().toJson(TimerData())
                ), TimerData::class.java
            )
        } catch (parseException: JsonParseException) {
            TimerData()
        }
    }

    fun getFeedTimerStart(): TimerData {
        return try {
            Gson().fromJson(
                preferences.getString(
                    TimerEvent.FEED_TIMER_START.value,
                    Gson().toJson(TimerData())
                ), TimerData::class.java
            )
        } catch (parseException: JsonParseException) {
            TimerData()
        }
    }

    fun getHomeTimerStart(): TimerData {
        return try {
            Gson().fromJson(
                preferences.getString(
                    TimerEvent.HOME_TIMER_START.value,
                    Gson().toJson(TimerData())
                ), TimerData::class.java
            )
        } catch (parseException: JsonParseException) {
            TimerData()
        }
    }

    /**
     * Only string values are returned; a missing key, absent params or a non-string value gives
     * null.
     */
    fun getInstallReferrerParam(paramKey: String): String? {
        var param: String? = null
        getString(installReferrerParamsKey)?.run {
            val params = JsonUtils.fromJson(this, Map::class.java)
            param = params[paramKey] as? String
        }
        return param
    }

    /**
     * With no stored value this reads as the current time, so the elapsed time since the last
     * update starts at zero.
     */
    fun getLastInAppUpdateTimeStamp() =
        preferences.getLong(lastInAppUpdateTimeStampKey, System.currentTimeMillis())

    fun getLeaderTimerStart(): TimerData {
        return try {
            Gson().fromJson(
                preferences.getString(
                    TimerEvent.LEADER_TIMER_START.value,
                    Gson().toJson(TimerData())
                ), TimerData::class.java
            )
        } catch (parseException: JsonParseException) {
            TimerData()
        }
    }

    fun getNotificationCount() = preferences.getInt(notificationCountKey, 0)

    fun getParticipationCoins() = getLong(participationCoinsKey)

    /**
     * Missing and malformed config both yield null, and callers cannot tell them apart.
     */
    fun getProductConfig(): ProductConfigResponse? {
        return try {
            Gson().fromJson(
                preferences.getString(
                    productConfigKey,
                    null
                ), ProductConfigResponse::class.java
            )
        } catch (parseException: JsonParseException) {
            null
        }
    }

    /**
     * Absent and unparsable profiles both return null.
     */
    var userProfile: Profile?
        get() = getUserProfile()
        set(value) = setUserProfile(value)

    fun getUserProfile(): Profile? {
        return try {
            Gson().fromJson(preferences.getString(userProfileKey, null), Profile::class.java)
        } catch (parseException: JsonParseException) {
            null
        }
    }

    fun getProfileSelfTimerStart(): TimerData {
        return try {
            Gson().fromJson(
                preferences.getString(
                    TimerEvent.PROFILE_SELF_TIMER_START.value,
                    Gson().toJson(TimerData())
                ), TimerData::class.java
            )
        } catch (parseException: JsonParseException) {
            TimerData()
        }
    }

    fun getQuizCoin() = preferences.getInt(quizCoinKey, 0)

    fun getQuizGameTimerStart(): TimerData {
        return try {
            Gson().fromJson(
                preferences.getString(
                    TimerEvent.QUIZ_GAME_TIMER_START.value,
                    Gson().toJson(TimerData())
                ), TimerData::class.java
            )
        } catch (parseException: JsonParseException) {
            TimerData()
        }
    }

    fun getQuizHomeTimerStart(): TimerData {
        return try {
            Gson().fromJson(
                preferences.getString(
                    TimerEvent.QUIZ_HOME_TIMER_START.value,
                    Gson().toJson(TimerData())
                ), TimerData::class.java
            )
        } catch (parseException: JsonParseException) {
            TimerData()
        }
    }

    /**
     * Returns null until a server device ID has been saved.
     */
    fun getServerDeviceId() = getString(serverDeviceIdKey)

    fun getString(key: String) = preferences.getString(key, null)

    fun getLong(key: String) = preferences.getLong(key, 0L)

    fun getToken() = preferences.getString(tokenKey, null)

    fun getUserCoins() = getLong(userCoinsKey)

    /**
     * Any stored token counts, including an empty string; setToken(null) removes the key and ends
     * the login.
     */
    fun isUserLoggedIn() = preferences.getString(tokenKey, null) != null

    fun logout(context: Context) {
        // Reminders are cancelled first because the profile is read from the file that the next
        // line clears.
        ReminderScheduler.cancelReminder(context, getUserProfile())
        // Clears only the main file; apply() updates memory at once and writes to disk
        // asynchronously.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().apply()
    }


    /**
     * Passing null stores the text "null", which the getter reads back as null.
     */
    fun setApplicationTimeTrackerData(timerData: TimerData?) {
        preferences.edit().putString(applicationTimeTrackerDataKey, Gson().toJson(timerData)).apply()
    }

    fun saveBoolean(key: String, value: Boolean) =
        preferences.edit().putBoolean(key, value).apply()

    fun saveLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /**
     * These are two separate edits, so the time and the flag are not written atomically.
     */
    fun setAlarmTime(alarmTime: Long) {
        saveLong(alarmTimeKey, alarmTime)
        saveBoolean(isAlarmSetKey, true)
    }

    fun setDuelsGameTimerStart(value: TimerData) =
        preferences.edit()
            .putString(TimerEvent.DUELS_GAME_TIMER_START.value, Gson().toJson(value))
            .apply()

    fun setDuelsRecentGameTimerStart(value: TimerData) =
        preferences.edit()
            .putString(TimerEvent.DUELS_RECENT_GAME_TIMER_START.value, Gson().toJson(value))
            .apply()

    fun setDuelsResultTimerStart(value: TimerData) =
        preferences.edit()
            .putString(TimerEvent.DUELS_RESULT_TIMER_START.value, Gson().toJson(value))
            .apply()

    fun setFeedTimerStart(value: TimerData) =
        preferences.edit().putString(TimerEvent.FEED_TIMER_START.value, Gson().toJson(value)).apply()

    fun setHomeTimerStart(value: TimerData) =
        preferences.edit().putString(TimerEvent.HOME_TIMER_START.value, Gson().toJson(value)).apply()

    fun setLeaderTimerStart(value: TimerData) =
        preferences.edit().putString(TimerEvent.LEADER_TIMER_START.value, Gson().toJson(value)).apply()

    fun setNotificationCount(count: Int) = preferences.edit().putInt(notificationCountKey, count)
        .apply()

    /**
     * A null profile is stored as the text "null" and reads back as null.
     */
    fun setUserProfile(user: Profile?) =
        preferences.edit().putString(userProfileKey, Gson().toJson(user)).apply()

    fun setProfileSelfTimerStart(value: TimerData) =
        preferences.edit()
            .putString(TimerEvent.PROFILE_SELF_TIMER_START.value, Gson().toJson(value))
            .apply()

    fun setQuizCoin(coin: Int) = preferences.edit().putInt(quizCoinKey, coin).apply()

    fun setQuizGameTimerStart(value: TimerData) =
        preferences.edit()
            .putString(TimerEvent.QUIZ_GAME_TIMER_START.value, Gson().toJson(value))
            .apply()

    fun setQuizSkill(skill: Int) = preferences.edit().putInt(quizSkillKey, skill).apply()

    fun setQuizHomeTimerStart(value: TimerData) =
        preferences.edit()
            .putString(TimerEvent.QUIZ_HOME_TIMER_START.value, Gson().toJson(value))
            .apply()

    /**
     * A null value removes the key, so getString then returns null.
     */
    fun saveString(key: String, value: String?) =
        preferences.edit().putString(key, value).apply()

    /**
     * Null removes the stored token, which makes isUserLoggedIn return false.
     */
    fun setToken(token: String?) = preferences.edit().putString(tokenKey, token).apply()

    fun setUserExist(exist: Boolean) = preferences.edit().putBoolean(isUserExistKey, exist).apply()

}
