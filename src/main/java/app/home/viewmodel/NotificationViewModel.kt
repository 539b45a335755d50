package app.home.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.NotificationEvent
import app.net.body.ApiResult
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel
import app.contacts.model.Requests
import app.evsavo.filter.RequestStatus
import app.data.model.AppNotification
import app.data.model.AppNotificationData
import app.data.model.AppNotificationPayload
import app.model.UpdateAppNotificationResponse
import app.di.config.HomeRepository
import app.di.config.NotificationsCallback
import app.di.config.ProfileListCallback
import kotlinx.coroutines.cancel

class NotificationViewModel(
    appPreference: AppPreferences,
    private val analyticsManager: AnalyticsTracker,
    val homeRepository: HomeRepository
) : ClickThrottleStateViewModel() {
    /** Paging offset for server-side pagination. */
    var offset = 0
    /** Position passed with the last [setActionUpdate] call. */
    var position = 0
    /** Number of friend request responses sent. */
    private var actionCount = 0
    /** Whether a friend request has been responded to. */
    var actionTaken: Boolean = false
    /** Notifications mapped from the server API response. */
    val notifications = MediatorLiveData<ApiResult<List<AppNotification>>>()
    /** Result of marking notifications as read. */
    val readResult = MutableLiveData<ApiResult<UpdateAppNotificationResponse>>()
    /**
     * Set to `true` while a page after the first one is loading; set back to `false`
     * when the API response arrives.
     */
    val loading = MutableLiveData(false)

    val inProgress = MutableLiveData(false)
    val seenNotificationIds = linkedSetOf<String>()
    /** User ID and payload posted by [setActionUpdate]. */
    val actionUpdates = MutableLiveData<Pair<String?, AppNotificationPayload?>>()
    /** Mediator that observes the friend request responses. */
    val notificationList = MediatorLiveData<ApiResult<List<Any>>>()
    /**
     * Result of a friend request response, paired with the action value,
     * or with "type" on failure.
     */
    val actionResults =
        MediatorLiveData<Pair<String, ApiResult<Requests>>?>()

    override fun onCleared() {
        viewModelScope.cancel()
    }

    /**
     * Fetches the next page of server notifications and maps them into
     * [AppNotification] domain objects.
     */
    fun loadNotifications() {
        // The first page loads with offset 0 and a success moves it to 10, so this flag is only
        // raised for later pages.
        if (offset > 1) {
            loading.value = true
        }

        // Each call gets its own source, and that source is added to the mediator, so results are
        // delivered per request.
        val source = MutableLiveData<ApiResult<AppNotificationData?>>()
        val call = homeRepository.apiService.getAllNotifications(offset, offset + 10)
        call.enqueue(NotificationsCallback(homeRepository, source))
        notifications.addSource(source) {
            when (it) {
                is ApiResult.Failure -> {
                    notifications.value = ApiResult.Failure(
                        message = it.message
                    )
                }
                is ApiResult.Success -> {
                    // The offset only moves forward by the page size after a success, so a failed
                    // page is requested again with the same offset.
                    offset += 10
                    val list = it.value?.appNotification?.appNotification!!
                    notifications.value = ApiResult.Success(list)
                }
                else -> {}
            }
            // This runs for every emission, including failures, so the flag never stays raised
            // after a response.
            loading.value = false
        }
    }

    /**
     * Stores the position and posts the user ID and payload to [actionUpdates].
     */
    fun setActionUpdate(userId: String?, payload: AppNotificationPayload?, position: Int) {
        this.position = position
        // postValue delivers on the main thread later, so this can be called from any thread.
        actionUpdates.postValue(Pair(userId, payload))
    }

    /**
     * Responds to a friend request by posting the chosen action to the server and
     * updating [actionResults] once the response arrives.
     *
     * @param userId The senderId of the friend request.
     * @param requestActionEnum [RequestStatus.ACCEPTED] or [RequestStatus.REJECTED]
     */
    fun respondToFriendRequest(
        userId: String,
        requestActionEnum: RequestStatus
    ) {
        // This counts requests sent, not successful responses.
        actionCount++
        val action = requestActionEnum.value

        val source = MutableLiveData<ApiResult<Requests?>>()
        homeRepository.apiService.requestFriendAction(
            mapOf(
                "sender" to userId, "action" to action
            )
        )
            .enqueue(ProfileListCallback(homeRepository, source))
        // The mediator only observes the source while notificationList has an active observer, so
        // actionResults is only updated while something observes notificationList.
        notificationList.addSource(source) {
            when (it) {
                is ApiResult.Failure -> {
                    // Failures are paired with the literal "type" instead of the action value.
                    actionResults.value = Pair("type", ApiResult.Failure(
                        message = it.message
                    ))
                }
                is ApiResult.Success -> {
                    // A success without a body posts null instead of a pair.
                    actionResults.value = if (it.value != null) {
                        Pair(requestActionEnum.value, ApiResult.Success(it.value!!))
                    } else {
                        null
                    }
                }
                else -> {}
            }
        }
        // This is set as soon as the request is queued, before and regardless of the response.
        actionTaken = true
        // Analytics are logged when the request is sent, not when it succeeds. Statuses other than
        // ACCEPTED and REJECTED log nothing.
        if (requestActionEnum == RequestStatus.ACCEPTED) {
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    NotificationEvent.NOTIFICATION_FRIEND_ACCEPT.value, null
                )
            )
        } else if (requestActionEnum == RequestStatus.REJECTED) {
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    NotificationEvent.NOTIFICATION_FRIEND_REJECT.value, null
                )
            )
        }
    }
}
