/*
 * Holds the daily quiz screen's state as LiveData fields, seeded at construction from stored
 * preferences and the current calendar week. Construction also starts a background load of today's
 * quizzes, which refreshHome posts into quizContainer. The history functions in this package read
 * weekNumberLiveData, fill the shared history map and post it to historyLiveData. selectQuiz
 * records a selection and passes the chosen quiz's title to a callback such as TrackQuizTap.
 */
package app.home.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsTracker
import app.ui.ClickThrottleStateViewModel
import app.storage.AppPreferences
import app.net.body.ApiResult
import app.data.model.DailyQuizContainer
import app.di.config.HomeRepository
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.home.domain.DailyQuizHistory
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class DailyQuizViewModel(
    val appPreference: AppPreferences,
    val homeRepository: HomeRepository,
    val analyticsManager: AnalyticsTracker
) : ClickThrottleStateViewModel() {
    /**
     * Read once when the view model is built and not re-read afterwards.
     */
    val profile: Profile? = appPreference.userProfile
    /**
     * Falls back to 0 when there is no stored profile, and can only change from inside this class.
     */
    var coinMultiplier = appPreference.userProfile?.coinMultiplier ?: 0
        private set
    var refreshState = MediatorLiveData<ApiResult<Boolean>>()
    var quizContainer = MutableLiveData<DailyQuizContainer>()
    var selectedQuiz = MutableLiveData<Pair<Boolean, Int?>>()
    var isLoading = MutableLiveData<Boolean>()
    var hintVisible = MutableLiveData<Boolean>()
    var dialogVisible = MutableLiveData(false)
    var isEnabled = MutableLiveData(false)
    var weekNumberLiveData = MutableLiveData(0)
    var showError = MutableLiveData(false)
    var historyLiveData = MutableLiveData<Map<Int, DailyQuizHistory>>()
    var loaded = MutableLiveData(false)
    /**
     * Keyed by week number and filled from IO coroutines in fetchQuizHistory; that same map
     * instance is posted to historyLiveData.
     */
    var history: HashMap<Int, DailyQuizHistory> = HashMap()
    var refreshing = MutableLiveData<Boolean>()
    var currentWeek: Int = 0
        private set
    // Set true by the reminder hint's tap (showReminder); DailyQuizFragment then opens SetReminderActivity.
    var reminderLiveData = MutableLiveData(false)
    var showBookTrail = MutableLiveData(false)
    var nextVisibilityLiveData = MutableLiveData(false)
    /**
     * These aliases return the same LiveData objects, so observing an alias is the same as
     * observing the field.
     */
    val nextEnabledLiveData get() = nextVisibilityLiveData
    val _weekNumberLiveData get() = weekNumberLiveData
    // The quiz cards show the coin multiplier.
    val quizCount get() = coinMultiplier
    // The history pager pages by week: its index is the week number, its cache the history map.
    val currentQuizIndex get() = weekNumberLiveData
    val quizzes get() = history
    val quizzesLiveData get() = historyLiveData

    // The grade sheet's quiz buttons wait for this (the click throttle).
    fun isReady() = isClickAllowed()
    fun showReminder() { reminderLiveData.value = true }
    /**
     * Each launch runs on the IO dispatcher inside viewModelScope, so it ends when that scope is
     * cancelled.
     */
    fun fetchPreviousQuizData() { viewModelScope.launch(Dispatchers.IO) { fetchPreviousQuizDataCoroutine() } }
    fun fetchNextQuizData() { viewModelScope.launch(Dispatchers.IO) { fetchNextQuizDataCoroutine() } }

    init {
        // The date is formatted to a day and parsed back, which drops the time of day. With
        // minimalDaysInFirstWeek at 7, week 1 is the first week that lies wholly in the year.
        // Early January days before that week count as the previous year's last week, for example
        // 52.
        currentWeek = SimpleDateFormat("dd/MM/yyyy").let {
            val dateString: String = it.format(Date())

            val calendar = Calendar.getInstance().also { calendarInstance ->
                calendarInstance.minimalDaysInFirstWeek = 7
                calendarInstance.time = it.parse(dateString)
            }
            calendar[Calendar.WEEK_OF_YEAR]
        }

        // The same computation seeds weekNumberLiveData, the week the history fetches read, while
        // currentWeek keeps the starting week.
        val currentWeek1 = SimpleDateFormat("dd/MM/yyyy").let {
            val dateString: String = it.format(Date())

            val calendar = Calendar.getInstance().also { calendarInstance ->
                calendarInstance.minimalDaysInFirstWeek = 7
                calendarInstance.time = it.parse(dateString)
            }
            calendar[Calendar.WEEK_OF_YEAR]
        }
        weekNumberLiveData.value = currentWeek1

        // Seed the hint visibility from the persisted "alarm set" flag, defaulting to true.
        hintVisible.value = appPreference.preferences.getBoolean(appPreference.isAlarmSetKey, true)
        // Today's quizzes for the list.
        viewModelScope.launch(Dispatchers.IO) { refreshHome() }
    }


    /**
     * The selection is recorded even when the container or its quiz list is null; in that case the
     * callback is not called.
     */
    fun selectQuiz(index: Int, function: (String) -> Unit) {
        selectedQuiz.value = Pair(true, index)

        quizContainer.value?.quizzes?.get(index)?.let { selected ->
            function(selected.title)
        }
    }

    /**
     * Cancels the coroutines launched in this scope, including the initial quiz load.
     */
    override fun onCleared() {
        viewModelScope.cancel()
    }
}
