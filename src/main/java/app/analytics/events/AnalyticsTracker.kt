/*
 * Sends analytics events to Firebase, first copying the stored user profile and campaign
 * attribution into Firebase user properties and into the event's parameter bundle. The factory
 * companion creates one tracker and hands it out again on later calls. Every public method passes
 * an AnalyticsEvent into trackEvent, whether it is an alias, a named-bundle post, a timer post or
 * a duel helper, so each one gets the same enrichment. If no profile is stored, the event is
 * logged with only its own parameters.
 */
package app.analytics.events

import android.os.Bundle
import app.storage.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker private constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appPreference: AppPreferences
) {

    /**
     * The first getInstance call builds the tracker; later calls return that same instance and
     * ignore the arguments they pass.
     */
    companion object factory {
        lateinit var sInstance: AnalyticsTracker

        fun getInstance(firebaseAnalytics: FirebaseAnalytics, appPreference: AppPreferences): AnalyticsTracker {
            if (!::sInstance.isInitialized) {
                synchronized(this) {
                    sInstance = AnalyticsTracker(firebaseAnalytics, appPreference)
                }
            }
            return sInstance
        }
    }

    fun trackEvent(event: AnalyticsEvent) {
        // Set profile fields as user properties
        val userProfile = appPreference.getUserProfile()
        if (userProfile != null) {
            with(userProfile) {
                firebaseAnalytics.setUserProperty("GRADE", grade.toString())
                firebaseAnalytics.setUserProperty("ID", id)
            }

            // utm_source uses the stored value if there is one; otherwise it becomes "google" when
            // a gclid is stored, and null when neither is stored.
            firebaseAnalytics.setUserProperty(
                "utm_source",
                appPreference.getString("utm_source")?:
                if(appPreference.getString("gclid") != null) "google" else null)
            firebaseAnalytics.setUserProperty("utm_medium", appPreference.getString("utm_medium"))
            firebaseAnalytics.setUserProperty("utm_term", appPreference.getString("utm_term"))
            firebaseAnalytics.setUserProperty("utm_content", appPreference.getString("utm_content"))
            firebaseAnalytics.setUserProperty("utm_campaign", appPreference.getString("utm_campaign"))
            // Email, user type and the laptop flag are sent only when non-empty; the enrolled flag
            // is sent only when it is not null.
            if(!userProfile.email.isNullOrEmpty())
                firebaseAnalytics.setUserProperty("EMAIL", userProfile.email)
            if(!userProfile.userType.isNullOrEmpty())
                firebaseAnalytics.setUserProperty("user_type", userProfile.userType)
            if(!userProfile.hasLaptop.isNullOrEmpty())
                firebaseAnalytics.setUserProperty("has_laptop", userProfile.hasLaptop)
            userProfile.isEnrolledInAtLeastOneCourse?.let {
                firebaseAnalytics.setUserProperty("enrolled", it.toString())
            }

            // A null bundle is replaced so profile fields can be added; this writes into the
            // caller's event, so reusing that event keeps the added keys.
            event.parameters = event.parameters?: Bundle()
            event.parameters?.putInt("grade", userProfile.grade)
            event.parameters?.putString("id", userProfile.id)
            if(!userProfile.email.isNullOrEmpty())
                event.parameters?.putString("email", userProfile.email)
        }

        // Log event
        firebaseAnalytics.logEvent(event.eventName, event.parameters)
    }

    /**
     * These aliases, like the helpers below, all end in trackEvent and add no behaviour of their
     * own.
     */
    fun logEvent(event: AnalyticsEvent) = trackEvent(event)
    fun track(event: AnalyticsEvent) = trackEvent(event)
    fun log(event: AnalyticsEvent) = trackEvent(event)
    /** An event by name with its parameters, as the My Camp screens log them. */
    fun logBqEvent(eventName: String, parameters: Bundle?) = trackEvent(AnalyticsEvent(eventName, parameters))
    fun postNamedBundle(eventName: String, parameters: Bundle? = null) = logBqEvent(eventName, parameters)

    /** Posts a screen or app timer under its event name, as the screen timers do. */
    fun postTimerEvent(eventName: String, timerData: app.di.factory.TimerData) = trackEvent(
        AnalyticsEvent(eventName, Bundle().apply {
            // Timer fields go in as longs plus a date string; trackEvent then adds grade, id and,
            // when present, email.
            putLong("start_time", timerData.startTime)
            putLong("end_time", timerData.endTime)
            putLong("total_time", timerData.totalTime)
            putString("date", timerData.date)
        }))

    fun logDuelTime(timerData: app.di.factory.TimerData) = postTimerEvent("duel_game_time", timerData)

    /**
     * game_result holds the enum constant's name, while duelGameResultShown takes the result as a
     * free string.
     */
    fun trackDuelRecentHistoryResultShown(lowCoins: Boolean, result: DuelResult) = trackEvent(AnalyticsEvent(
        "duel_recent_history_result_shown", Bundle().apply { putBoolean("low_coins", lowCoins); putString("game_result", result.name) }))

    fun duelGameResultShown(challengeId: String, lowCoins: Boolean, result: String) = trackEvent(AnalyticsEvent(
        "duel_game_result_shown", Bundle().apply { putString("challenge_id", challengeId); putBoolean("low_coins", lowCoins); putString("game_result", result) }))
}
