/*
 * Backs the profile screens: a current profile, a paged friends list, stored online statuses, a
 * friend search, the selected tab and friend-request actions. Each request action fills a fresh
 * MutableLiveData from a coroutine in a new scope and returns it at once for the caller to
 * observe. Tab taps pass the inherited click throttle before they are logged to analytics. Many
 * members are aliases that return the same object under other names.
 */
package app.profile.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.ProfileSectionType
import app.analytics.events.ProfileTabTapEvent
import app.contacts.model.ApiResponse
import app.di.data.db.OnlineFriend
import app.net.body.ApiResult
import app.profile.api.FriendDetails
import app.profile.api.Friends
import app.profile.api.ProfileApi
import app.profile.friendship.NavigationTarget
import app.profile.paging.InEvsaVoProfileUserPagingSource as ProfileUserPagingSource
import app.profile.repository.FriendListCallback
import app.profile.repository.ProfileRepository
import app.profile.repository.cancelRequestCoroutine
import app.profile.repository.removeFriendCoroutine
import app.profile.repository.requestActionCoroutine
import app.profile.repository.sendRequestCoroutine
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel
import com.app.campk12.coding.common.user.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ProfileViewModel(
    val repository: ProfileRepository,
    val analyticsManager: AnalyticsTracker,
    val appPreference: AppPreferences,
    private val profileApiService: ProfileApi
) : ClickThrottleStateViewModel() {
    /**
     * Because this is a public var, a caller can swap in another LiveData, and observers of the
     * old object then miss updates.
     */
    var _currentProfile: MutableLiveData<Profile> = MutableLiveData()
    var currentProfile get() = _currentProfile
        set(value) { _currentProfile = value }
    /**
     * These aliases are getters evaluated on each read, so they may name properties declared
     * further down; stored initializers would read those before they are set.
     */
    val profileState get() = profileResult
    /** The friends see-all list and its live online statuses under the names the screens read. */
    val inEvsaVoUsers get() = pagingData
    val friendsPagingFlow get() = pagingData
    val friendsLiveData get() = onlineFriends
    val friendList get() = onlineFriends
    fun clearSelectedFriend() = clearResult()
    val selectedTabLive get() = _selectedTabLive
    /**
     * Renames the JVM getter, which would otherwise be getCurrentUsername and clash with the
     * function of that name below.
     */
    @get:JvmName("currentUsernameValue")
    val currentUsername get() = getCurrentUsername()
    val profileResult: MediatorLiveData<ApiResult<Profile>> = MediatorLiveData()
    private val _selectedTabLive: MutableLiveData<NavigationTarget?> = MutableLiveData<NavigationTarget?>()
    val searchResults: MediatorLiveData<ApiResult<Friends>> = MediatorLiveData()

    val emptyStateVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val loadingVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val errorVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var cachedUsername: String? = null
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val statusText: MutableLiveData<String> = MutableLiveData<String>()
    val isUpdating: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * Plain copy of the last tab accepted by selectTab, defaulting to SKILLS.
     */
    var selectedTab: NavigationTarget = NavigationTarget.SKILLS

    private val _selectedItem = MutableLiveData<FriendDetails?>()
    val selectedItem: MutableLiveData<FriendDetails?> get() = _selectedItem
    /**
     * Five items per page; each refresh builds a new paging source, and cachedIn keeps loaded
     * pages for later collectors while viewModelScope lives.
     */
    val pagingData: Flow<PagingData<FriendDetails>> =
        Pager(
            config = PagingConfig(pageSize = 5),
            pagingSourceFactory = { ProfileUserPagingSource(profileApiService) }
        ).flow.cachedIn(viewModelScope)
    /**
     * Stays null until a screen sets it; while it is null, selectTab updates the tab but logs no
     * analytics event.
     */
    var isSelf: Boolean? = null

    /**
     * Returns an empty LiveData at once; its value arrives later from the repository helper.
     */
    fun requestUserAction(
        userId: String,
        requestAction: String
    ): MutableLiveData<ApiResponse> {
        val liveData = MutableLiveData<ApiResponse>()
        // Runs outside the view model's scope, so the request is not cancelled when the screen closes.
        CoroutineScope(Dispatchers.IO).launch {
            // The result is posted, not set: this runs on an IO thread.
            repository.requestActionCoroutine(userId, requestAction, liveData)
        }
        return liveData
    }


    fun cancelRequest(userId: String): MutableLiveData<ApiResponse> {
        val liveData = MutableLiveData<ApiResponse>()
        // The coroutine sets the value, so it runs on the main thread; the call itself does not block it.
        CoroutineScope(Dispatchers.Main).launch { cancelRequestCoroutine(repository, userId, liveData) }
        return liveData
    }

    fun removeFriend(userId: String): MutableLiveData<ApiResponse> {
        val liveData = MutableLiveData<ApiResponse>()
        CoroutineScope(Dispatchers.Main).launch { removeFriendCoroutine(repository, userId, liveData) }
        return liveData
    }

    /**
     * Sets true only when the throttle allows the click; nothing here resets it to false.
     */
    fun refreshEmptyState() {
        if (isClickAllowed()) {
            emptyStateVisible.value = true
        }
    }

    /**
     * Each call adds its own one-shot source, so with overlapping searches searchResults ends up
     * holding whichever response arrives last.
     */
    fun searchUsers(query: String) {
        val apiResult = MutableLiveData<ApiResult<Friends>>()
        profileApiService.getFriendsPage(query, 1, 4).enqueue(FriendListCallback(repository, apiResult))
        // Forward the first result only, then detach the source.
        searchResults.addSource(apiResult, Observer { result: ApiResult<Friends>? ->
            searchResults.value = result
            searchResults.removeSource(apiResult)
        })
    }


    /**
     * Calls observeAll on every read instead of storing the result, and friendsLiveData and
     * friendList read through here.
     */
    val onlineFriends: LiveData<List<OnlineFriend>> get() = repository.onlineFriendDao.observeAll()

    fun getCurrentUsername(): String {
        // Fallback order is cached name, then the current profile's user name, then an empty string
        // when neither is set.
        return cachedUsername ?: _currentProfile.value?.userName ?: ""
    }

    /** The header's click names: the edit fields open the editor, the other taps pass the click throttle. */
    val isEditable: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val friendProfileLiveData get() = selectedItem
    fun canEdit() = isClickAllowed()
    fun canHandleClick() = isClickAllowed()
    fun onEditClick() = refreshEmptyState()

    fun getCurrentUserName() = getCurrentUsername()

    /** The stored presence of one user (the online badge of another user's profile). */
    fun getOnlineStatus(userId: String) = repository.onlineFriendDao.observeById(userId)

    /**
     * clearSelectedFriend calls this; observers of selectedItem and friendProfileLiveData then see
     * null.
     */
    fun clearResult() {
        _selectedItem.value = null
    }

    /**
     * Same IO-scope pattern as requestUserAction, so the send also outlives the screen.
     */
    fun sendRequest(userId: String): MutableLiveData<ApiResponse> {
        val liveData = MutableLiveData<ApiResponse>()
        CoroutineScope(Dispatchers.IO).launch {
            repository.sendRequestCoroutine(userId, liveData)
        }
        return liveData
    }

    /**
     * The choice made in the respond sheet (RespondFriendDialog): the profile screens read it as
     * title, respondResult and requestAction, send it, then reset it to "".
     */
    val requestAction: MutableLiveData<String> = MutableLiveData("")
    /**
     * Both return requestAction itself, so a value written under one name is seen under all three.
     */
    val title get() = requestAction
    val respondResult get() = requestAction

    /**
     * Only records the choice; the two-argument overload below sends it and returns the response
     * LiveData.
     */
    fun respondToFriendRequest(action: String) { requestAction.value = action }

    fun respondToFriendRequest(userId: String, action: String) = requestUserAction(userId, action)

    /**
     * Example: with tab SKILLS and isSelf true, selectTab(COURSES) sets both tab fields to COURSES
     * and logs ProfileTabTapEvent.SELF with button_text from ProfileSectionType.COURSES; a second
     * selectTab(COURSES) does nothing.
     */
    fun selectTab(target: NavigationTarget) {
        if (!isClickAllowed()) return
        if (_selectedTabLive.value != target) {
            _selectedTabLive.value = target
            selectedTab = target
            val isSelfProfile = isSelf
            if (isSelfProfile != null) {
                val parent = if (isSelfProfile) ProfileTabTapEvent.SELF else ProfileTabTapEvent.OTHERS
                // Used as an expression, this when must cover every NavigationTarget, so a new
                // target fails to compile here until it is mapped.
                val child = when (target) {
                    NavigationTarget.SKILLS -> ProfileSectionType.SKILLS
                    NavigationTarget.COURSES -> ProfileSectionType.COURSES
                    NavigationTarget.PROJECTS -> ProfileSectionType.PROJECTS
                }
                val eventName = parent.value
                val bundle = Bundle().apply {
                    putString("button_text", child.value)
                }
                analyticsManager.trackEvent(AnalyticsEvent(eventName, bundle))
            }
        }
    }

    /**
     * Kotlin runs initializers in text order, so this runs after _selectedTabLive exists; placed
     * earlier, selectTab would meet it uninitialized. isSelf is still null here, so nothing is
     * logged.
     */
    init {
        selectTab(NavigationTarget.SKILLS)
    }
}
