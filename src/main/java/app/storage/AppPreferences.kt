/*
 * Persists app state in two private SharedPreferences files: the main file holds the login token,
 * profile, coins, alarm, referrer and timer start data, and the intro file holds shown-once flags.
 * Objects such as the profile, product config and TimerData values are stored as Gson JSON strings
 * and parsed again on every read. A JsonParseException is turned into an empty TimerData or null.
 * Every write uses edit().apply(), so later reads in the process see the new value at once while
 * the disk write happens in the background. The properties near the end wrap the get and set
 * methods for callers using property syntax.
 */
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
 * Implements PreferenceStore, which declares no members, so every accessor is reachable only
 * through this class type.
 */
class AppPreferences(application: Application) : PreferenceStore {

    /**
     * Name of the main file; logout clears the file opened under this name.
     */
    private val prefsName = "kidsCoding"
    private val introPrefsName = "introKidsCoding"
    @JvmField val lastFeedAvailabilityCheckKey = "lastFeedAvailabilityCheck"
    @JvmField val lastFeedFetchKey = "lastFeedFetch"
    @JvmField val isAlarmSetKey = "isAlarmSet"
    @JvmField val alarmTimeKey = "alarmTime"
    @JvmField val doNotSetAlarmKey = "doNotSetAlarm"
    @JvmField val serverDeviceIdKey = "serverDeviceId"
    @JvmField val isUserDeviceBoundKey = "isUserDeviceBound"
    @JvmField val lastInAppUpdateTimeStampKey = "lastInAppUpdateTimeStamp"
    @JvmField val installReferrerStringKey = "installReferrerString"
    @JvmField val installReferrerParamsKey = "installReferrerParams"
    @JvmField val participationCoinsKey = "participationCoins"
    @JvmField val userCoinsKey = "userCoins"
    @JvmField val isAllQuizCompletedKey = "isAllQuizCompleted"
    @JvmField val applicationTimeTrackerDataKey = "applicationTimeTrackerData"
    @JvmField val isUserExistKey = "isUserExist"
    @JvmField val productConfigKey = "productConfig"
    /**
     * The stored key text is "userKey", not the field name, so look the entry up through this
     * field.
     */
    @JvmField val userProfileKey = "userKey"
    @JvmField val tokenKey = "tokenKey"
    @JvmField val quizCoinKey = "quiz_coin"
    @JvmField val quizSkillKey = "quiz_skill"
    @JvmField val isBookFreeClassSkipKey = "isBookFreeClassSkip"
    @JvmField val isAppIntroVisibleKey = "isAppIntroVisible"
    @JvmField val isEvsaVoIntroVisibleKey = "isEvsaVoIntroVisible"
    @JvmField val isAddFriendAnimationVisibleKey = "isAddFriendAnimationVisible"
    @JvmField val visitFirstTimeEvsaVoKey = "visit_first_time_my_camp"
    @JvmField val notificationCountKey = "notification_count"
    @JvmField val deviceIdKey = "device_id"

    /**
     * Both files are opened MODE_PRIVATE at construction. The platform hands back the same object
     * for the same name, so logout's own lookup by prefsName clears this very file.
     */
    @JvmField val preferences: SharedPreferences =
        application.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    @JvmField val introPreferences: SharedPreferences =
        application.getSharedPreferences(introPrefsName, Context.MODE_PRIVATE)

    /**
     * Returns defaultTime until setAlarmTime has stored a value.
     */
    fun getAlarmTime(defaultTime: Long) = preferences.getLong(alarmTimeKey, defaultTime)

    /**
     * Gson returns null for a null string, so a tracker that was never saved reads as null. A
     * stored but malformed value reads as a fresh TimerData() instead.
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
     * The default is the JSON of a fresh TimerData, so an unset key parses into a new empty
     * TimerData instead of null, and malformed JSON also gives TimerData(). Every TimerStart
     * getter below repeats this with its own TimerEvent key.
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

    /**
     * The preference key is TimerEvent.FEED_TIMER_START.value, the same key setFeedTimerStart
     * writes. If that value changes, previously stored data is no longer found.
     */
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
     * Parses the stored params JSON on every call and keeps the entry for paramKey only when it is
     * a String. No stored params, an absent key or a non-string entry all give null. Example:
     * stored {"a":"b"} with paramKey "a" gives "b".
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
     * Defaults to the current time, so until markUpdateDismissed has run, the time since the last
     * update reads as about zero.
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

    /**
     * Goes through getLong, so an unset balance reads as 0L.
     */
    fun getParticipationCoins() = getLong(participationCoinsKey)

    /**
     * Returns null both when no config has been saved and when the saved JSON fails to parse, so
     * callers cannot tell the two apart.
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
     * Behaves like getProductConfig, with null for a missing or malformed entry, and reads the
     * JSON that setUserProfile wrote.
     */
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

    fun getServerDeviceId() = getString(serverDeviceIdKey)

    /**
     * Returns null when the key is absent. SharedPreferences throws ClassCastException if the key
     * holds a non-string value.
     */
    fun getString(key: String) = preferences.getString(key, null)

    fun getToken() = preferences.getString(tokenKey, null)

    fun getUserCoins() = getLong(userCoinsKey)

    /**
     * Logged in means only that some token string is stored; its validity is not checked.
     * setToken(null) removes the key, because putString with null acts as remove, and this then
     * returns false.
     */
    fun isUserLoggedIn() = preferences.getString(tokenKey, null) != null

    /**
     * The profile is read before the clear, because afterwards getUserProfile would return null
     * and the reminder cancel would receive no profile.
     */
    fun logout(context: Context) {
        ReminderScheduler.cancelReminder(context, getUserProfile())
        // Clears every key in the main file, including token, timers, coins and alarm settings,
        // while introPreferences is not touched.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().apply()
    }


    /**
     * Gson writes a null TimerData as the text "null", which getApplicationTimeTrackerData parses
     * back to null, so null round-trips.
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
     * Also raises isAlarmSet, and within this class only logout's clear removes that flag again.
     */
    fun setAlarmTime(alarmTime: Long) {
        saveLong(alarmTimeKey, alarmTime)
        saveBoolean(isAlarmSetKey, true)
    }

    /**
     * Writes the JSON that getDuelsGameTimerStart reads; each TimerStart setter pairs with its
     * getter through the same TimerEvent key.
     */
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
     * A null profile is stored as the text "null", which getUserProfile reads back as null.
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
     * A null value deletes the key, so getString then returns null.
     */
    fun saveString(key: String, value: String?) =
        preferences.edit().putString(key, value).apply()

    fun setToken(token: String?) = preferences.edit().putString(tokenKey, token).apply()

    fun setUserExist(exist: Boolean) = preferences.edit().putBoolean(isUserExistKey, exist).apply()

    // Property forms of the accessors above, under the names the Kotlin callers read.
    var userProfile: Profile?
        @JvmName("userProfile") get() = getUserProfile()
        @JvmName("userProfile") set(value) = setUserProfile(value)
    val profile: Profile? @JvmName("profile") get() = getUserProfile()
    fun getProfile() = getUserProfile()
    /**
     * Both names return the same main-file instance as preferences; neither exposes the intro
     * file.
     */
    val sharedPreferences: SharedPreferences @JvmName("sharedPreferences") get() = preferences
    val preference: SharedPreferences @JvmName("preference") get() = preferences
    val token: String? @JvmName("token") get() = getToken()
    val serverDeviceId: String? @JvmName("serverDeviceId") get() = getServerDeviceId()
    val participationCoins: Long @JvmName("participationCoins") get() = getParticipationCoins()
    val userCoins: Long @JvmName("userCoins") get() = getUserCoins()
    val productConfig: ProductConfigResponse? @JvmName("productConfig") get() = getProductConfig()
    var notificationCount: Int
        @JvmName("notificationCount") get() = getNotificationCount()
        @JvmName("notificationCount") set(value) = setNotificationCount(value)
    /**
     * Nullable, unlike the timer properties below, because its getter returns null when nothing is
     * stored.
     */
    var applicationTimeTrackerData: TimerData?
        @JvmName("applicationTimeTrackerData") get() = getApplicationTimeTrackerData()
        @JvmName("applicationTimeTrackerData") set(value) = setApplicationTimeTrackerData(value)
    /**
     * Each read parses a new TimerData, so changing fields on the returned object stores nothing
     * until it is assigned back through the setter.
     */
    var homeTimerStart: TimerData
        @JvmName("homeTimerStart") get() = getHomeTimerStart()
        @JvmName("homeTimerStart") set(value) = setHomeTimerStart(value)
    var feedTimerStart: TimerData
        @JvmName("feedTimerStart") get() = getFeedTimerStart()
        @JvmName("feedTimerStart") set(value) = setFeedTimerStart(value)
    var leaderTimerStart: TimerData
        @JvmName("leaderTimerStart") get() = getLeaderTimerStart()
        @JvmName("leaderTimerStart") set(value) = setLeaderTimerStart(value)
    var quizHomeTimerStart: TimerData
        @JvmName("quizHomeTimerStart") get() = getQuizHomeTimerStart()
        @JvmName("quizHomeTimerStart") set(value) = setQuizHomeTimerStart(value)
    var quizGameTimerStart: TimerData
        @JvmName("quizGameTimerStart") get() = getQuizGameTimerStart()
        @JvmName("quizGameTimerStart") set(value) = setQuizGameTimerStart(value)
    var profileSelfTimerStart: TimerData
        @JvmName("profileSelfTimerStart") get() = getProfileSelfTimerStart()
        @JvmName("profileSelfTimerStart") set(value) = setProfileSelfTimerStart(value)
    var duelsGameTimerStart: TimerData
        @JvmName("duelsGameTimerStart") get() = getDuelsGameTimerStart()
        @JvmName("duelsGameTimerStart") set(value) = setDuelsGameTimerStart(value)
    var duelsRecentGameTimerStart: TimerData
        @JvmName("duelsRecentGameTimerStart") get() = getDuelsRecentGameTimerStart()
        @JvmName("duelsRecentGameTimerStart") set(value) = setDuelsRecentGameTimerStart(value)
    var duelsResultTimerStart: TimerData
        @JvmName("duelsResultTimerStart") get() = getDuelsResultTimerStart()
        @JvmName("duelsResultTimerStart") set(value) = setDuelsResultTimerStart(value)

    /**
     * Returns 0L when the key is absent.
     */
    fun getLong(key: String) = preferences.getLong(key, 0L)

    /**
     * Returns the key name itself, not whether an alarm is set.
     */
    fun getIsAlarmSetKey() = isAlarmSetKey

    /** A duel costs the participation coins. */
    val duelEntryCoins: Long get() = getParticipationCoins()

    /**
     * Reads false until a value has been saved.
     */
    var doNotSetAlarm: Boolean
        get() = preferences.getBoolean(doNotSetAlarmKey, false)
        set(value) = saveBoolean(doNotSetAlarmKey, value)

    /**
     * saveProfile, saveToken and setIsExistingUser forward to setUserProfile, setToken and
     * setUserExist unchanged.
     */
    fun saveProfile(user: Profile?) = setUserProfile(user)

    fun saveToken(token: String?) = setToken(token)

    fun setIsExistingUser(exist: Boolean) = setUserExist(exist)

    /** Restarts the wait before the next in-app update prompt. */
    fun markUpdateDismissed() = saveLong(lastInAppUpdateTimeStampKey, System.currentTimeMillis())

    // Shown-once flags live in the intro file, so they survive logout.
    var isNavBadgeShown: Boolean
        get() = introPreferences.getBoolean("isNavBadgeShown", false)
        set(value) = introPreferences.edit().putBoolean("isNavBadgeShown", value).apply()
    /**
     * These keys are inline literals rather than fields, and each flag defaults to false.
     */
    var isPromoMessageShown: Boolean
        get() = introPreferences.getBoolean("isPromoMessageShown", false)
        set(value) = introPreferences.edit().putBoolean("isPromoMessageShown", value).apply()
    var isPrizeMessageShown: Boolean
        get() = introPreferences.getBoolean("isPrizeMessageShown", false)
        set(value) = introPreferences.edit().putBoolean("isPrizeMessageShown", value).apply()
    var isTutorialDone: Boolean
        get() = introPreferences.getBoolean("isTutorialDone", false)
        set(value) = introPreferences.edit().putBoolean("isTutorialDone", value).apply()
}
