/*
 * Holds the main screen's shared state as LiveData and passes challenge-request answers, feed
 * checks and device registration on to the socket, API and preference layers. Answering a request
 * emits a socket event, logs it and records an accepted or declined analytics event, while
 * setUserId removes the user from the socket repository's pending list. checkFeedAvailability
 * limits server checks with a timestamp kept in AppPreferences and posts the result to the
 * injected feedAvailableLiveData. Construction may schedule a daily reminder, and
 * launchStartupWork runs the registerDevice extension on an IO coroutine.
 */
package app.di.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.DuelScreenEvent
import app.analytics.events.JsonUtils
import app.auth.model.UserRole
import app.booking.parentinfo.YesNo
import app.challenges.socket.SocketEvents
import app.di.data.db.MasterSocketRepository
import app.di.data.db.RequestAction
import app.di.prefs.DuelViewModel
import app.feed.FeedAvailable
import app.leaderboard.entity.LeaderBoardProfile
import app.main.tab.MainTab
import app.model.ProductConfigResponse
import app.net.body.ApiResult
import app.network.model.ProfileBody
import app.profile.api.FriendDetails
import app.reminder.ReminderScheduler
import e.a.a.a.g.repository.FeedAvailableCallback
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel
import com.app.campk12.coding.challenges.remote.PlayerInfo
import com.app.campk12.coding.quiz.domain.Quiz
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MainViewModel(
    val context: Application,
    val repository: DuelViewModel,
    val socketConnections: MasterSocketRepository,
    val appPreference: AppPreferences,
    val feedAvailableLiveData: MutableLiveData<Boolean>,
    private val analyticsManager: AnalyticsTracker
) : ClickThrottleStateViewModel() {


    var quizzes: MutableList<Quiz>? = null
    var requestList: MutableList<LeaderBoardProfile>? = null

    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var challengeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var feedLiveData: MutableLiveData<Pair<Boolean, Pair<Float, Float>?>> =
        MutableLiveData()



    var errorLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val progressVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    val requestState = MutableLiveData<MainTab>()
    val challengeState = MutableLiveData<MainTab>()
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    var profileLiveData: MutableLiveData<ProductConfigResponse> = MutableLiveData()
    val registeredLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val dialogVisibility = MutableLiveData(false)


    var resultLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var navigationLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var challengeManager: FriendDetails? = null
    var playerInfo: PlayerInfo? = null


    init {
        // The reminder is scheduled only when no alarm time is stored, so a time the user already
        // saved is never overwritten, and only for a logged-in user (a logged-out one is being
        // sent to AuthActivity).
        if (appPreference.isUserLoggedIn() && !appPreference.preferences.contains(appPreference.alarmTimeKey)) {
            // The same value is both stored and scheduled, so the saved alarm time matches the
            // scheduled reminder.
            val reminderTimeMillis = ReminderScheduler.reminderTimeMillis
            appPreference.setAlarmTime(reminderTimeMillis)
            ReminderScheduler.scheduleDaily(reminderTimeMillis, context, appPreference.userProfile)
        }
    }



    fun sendChallengeRequestAction(requestAction: RequestAction) {
        socketConnections.emitEvent(
            SocketEvents.MatchmakingEvent.CHALLENGE_REQUEST_ACTION,
            JsonUtils.toJsonObject(requestAction)
        )
        Timber.d("masterEvent CHALLENGE_REQUEST_ACTION  $requestAction")
        // Any action other than exactly "accepted" counts as a decline, so "rejected" records
        // DUEL_RECEIVED_SCREEN_DECLINED.
        if (requestAction.action == "accepted")
            analyticsManager.trackEvent(AnalyticsEvent(DuelScreenEvent.DUEL_RECEIVED_SCREEN_ACCEPTED.value, null))
        else
            analyticsManager.trackEvent(AnalyticsEvent(DuelScreenEvent.DUEL_RECEIVED_SCREEN_DECLINED.value, null))
    }

    fun checkFeedAvailability() {
        val lastCheckTime =
            appPreference.getLong(appPreference.lastFeedAvailabilityCheckKey)
        val timeSinceLastCheck =
            System.currentTimeMillis() - lastCheckTime
        // Ask the server at most once every 15 seconds
        if (timeSinceLastCheck >= TimeUnit.SECONDS.toMillis(15)) {
            viewModelScope.launch(Dispatchers.IO) {
                val lastFeedFetchTimeMillis = appPreference.getLong(appPreference.lastFeedFetchKey)
                // suspendCoroutine turns the enqueued callback call into a suspending one, and
                // this coroutine continues only when FeedAvailableCallback resumes the
                // continuation with its result.
                val feedAvailabilityResponse = suspendCoroutine<FeedAvailable?> {
                    repository.apiService.checkNewFeedAvailable(lastFeedFetchTimeMillis).enqueue(
                        FeedAvailableCallback(
                            it
                        )
                    )
                }

                val currentTime = System.currentTimeMillis()
                // The check time is saved after the reply arrives, not when the request starts.
                appPreference.saveLong(
                    appPreference.lastFeedAvailabilityCheckKey,
                    currentTime
                )
                // postValue is used because this runs on an IO thread, and a null response or a
                // null flag posts false.
                feedAvailableLiveData.postValue(feedAvailabilityResponse?.isFeedAvailable ?: false)
            }
        }
    }

    fun setUserId(userId: String) {
        // Nothing is stored on the view model here; the id is only passed to the socket
        // repository's deleteNewChallengeUser.
        socketConnections.deleteNewChallengeUser(userId)
    }

    /** Answers the request of userId with "accepted", as its Accept button does. */
    fun acceptRequest(userId: String) {
        // The action is emitted before the user is removed from the pending list, in the same
        // order the adapter's buttons use.
        sendChallengeRequestAction(RequestAction(userId, "accepted"))
        setUserId(userId)
    }

    /**
     * True only when the stored profile's hasLaptop equals YesNo.YES.value.
     */
    fun isEnrolled(): Boolean = appPreference.userProfile?.hasLaptop == YesNo.YES.value

    fun isParentAccount(): Boolean = appPreference.userProfile?.userType == UserRole.PARENT.value

    fun loadChallengeUserData(): LiveData<ApiResult<ProfileBody>> {
        // With no stored profile, the repository is asked for an empty user name.
        val userName = appPreference.userProfile?.userName ?: ""
        return repository.loadChallengeUserData(userName)
    }

    /** One-shot: the home screen shows its bottom sheet (MainActivity sets it when home is already open). */
    val enableBottomSheet = MutableLiveData<Boolean>()

    /** True sends the free-class landing screen back (it resets the value). */
    val navigateUpEvent = MutableLiveData<Boolean>()

    /** Selects the home tab through MainActivity's tab observer. */
    fun navigateHome() {
        // Setting value needs the main thread, and observers of requestState then receive HOME.
        requestState.value = MainTab.HOME
    }

    /** Registers this device with the backend once the main screen is up. */
    fun launchStartupWork() {
        // The coroutine is bound to viewModelScope, so registration is cancelled when the view
        // model is cleared, and Dispatchers.IO keeps the blocking advertising-id lookup off the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) { registerDevice() }
    }

    fun hideLoading() {
        // Both loading setters assign value directly, so they must be called from the main thread.
        progressVisibility.value = false
    }
    fun showLoading() {
        progressVisibility.value = true
    }


}
