/*
 * Holds the home screen's state: the stored user profile, the combined home data, the selected top
 * performer, load flags, the product config and the result of profile updates, all exposed as
 * LiveData. Stat and top-performer taps pass the inherited click throttle before they log
 * analytics events. refreshHome runs four repository requests at once and posts the results from a
 * background thread. updateProfile feeds repository LiveData into navigationEvent.
 */
package app.home.viewmodel

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.StatType
import app.data.model.HomeContainer
import app.di.config.HomeRepository
import app.leaderboard.entity.LeaderBoardProfile
import app.model.ProductConfigResponse
import app.net.body.ApiResult
import app.profile.api.UpdateData
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel
import com.app.campk12.coding.common.user.Profile
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class HomeViewModel(
    val appPreference: AppPreferences,
    private val homeRepository: HomeRepository,
    private val analyticsManager: AnalyticsTracker
) : ClickThrottleStateViewModel() {

    /**
     * Assigned once at construction, so it keeps the profile that the preferences held when the
     * view model was created.
     */
    val profile: Profile? = appPreference.userProfile

    val homeData = MutableLiveData<HomeContainer>()

    /**
     * A MediatorLiveData so that updateProfile can attach each repository result with addSource.
     */
    val navigationEvent = MediatorLiveData<ApiResult<Boolean>>()

    val selectedPerformer = MutableLiveData<LeaderBoardProfile?>()

    val homeLoaded = MutableLiveData<Boolean>()

    val hasNoData = MutableLiveData<Boolean>()

    val productConfig = MutableLiveData<ProductConfigResponse>()

    override fun onCleared() {
        viewModelScope.cancel()
    }

    // The grade sheet's book-trial buttons wait for this (the click throttle).
    fun isReady() = isClickAllowed()

    /**
     * The four stat-tap handlers log the same event name and differ only in the StatType value put
     * under "param"; a tap that the throttle rejects logs nothing.
     */
    fun onStreakClicked() {
        if (isClickAllowed()) {
            val type = StatType.STREAK
            val params = Bundle()
            params.putString("param", type.value)
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    eventName = "hs_stats_tap",
                    parameters = params
                )
            )
        }
    }

    fun onRankClicked() {
        if (isClickAllowed()) {
            val type = StatType.RANK
            val params = Bundle()
            params.putString("param", type.value)
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    eventName = "hs_stats_tap",
                    parameters = params
                )
            )
        }
    }

    fun onCoinsClicked() {
        if (isClickAllowed()) {
            val type = StatType.COINS
            val params = Bundle()
            params.putString("param", type.value)
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    eventName = "hs_stats_tap",
                    parameters = params
                )
            )
        }
    }

    fun onSkillsClicked() {
        if (isClickAllowed()) {
            val type = StatType.SKILLS
            val params = Bundle()
            params.putString("param", type.value)
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    eventName = "hs_stats_tap",
                    parameters = params
                )
            )
        }
    }

    fun onTopPerformerClicked(position: Int) {
        if (isClickAllowed()) {
            // May be null when the position is out of range or nothing is loaded yet
            val performer = getTopPerformer(position)

            selectedPerformer.value = performer

            val params = Bundle().apply {
                // Rank is one-based, so position 0 is logged as rank 1.
                putInt("rank", position + 1)
            }

            analyticsManager.trackEvent(
                AnalyticsEvent(
                    eventName = "hs_top_performer_tap",
                    parameters = params
                )
            )
        }
    }

    /** The grade sheet's update: the result reaches navigationEvent through LiveDataForwarder. */
    fun updateProfile(data: UpdateData) {
        // Each call adds another source to navigationEvent, and the update is sent with the
        // profile captured at construction.
        val source = homeRepository.updateProfile(data, profile!!)
        navigationEvent.addSource(source, LiveDataForwarder(source, this))
    }

    fun getTopPerformer(position: Int): LeaderBoardProfile? {
        return try {
            // An out-of-range index throws, and the catch below turns that into null; with three
            // performers loaded, position 5 returns null.
            homeData.value?.topPerformers?.get(position)
        } catch (e: Exception) {
            null
        }
    }

    fun refreshHome() {
        // Runs on the IO dispatcher, which is why every result below is published with postValue
        // rather than setValue.
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {

            // All four requests start concurrently; the profile request is only waited on, and its
            // result is not read here.
            val profileResult = async { homeRepository.getProfileAndNotificationCount() }
            val eventsResult = async { homeRepository.fetchLiveEvents() }
            val performerResult = async { homeRepository.fetchTopPerformers() }
            val productConfigResult = async { homeRepository.fetchProductConfig() }


            profileResult.join()

            val events = eventsResult.await().value

            val topPerformers = performerResult.await()

            val productConfig: ApiResult<ProductConfigResponse> = productConfigResult.await()
            // Either field of the container may be null when its request returned no value.
            homeData.postValue(HomeContainer(events, topPerformers.value))

            homeLoaded.postValue(true)
            // True only when the top-performer request had no value, even if events loaded.
            hasNoData.postValue(topPerformers.value == null)

            // When the config request has no value, the productConfig LiveData keeps whatever it
            // held before.
            productConfig.value?.apply {
                this@HomeViewModel.productConfig.postValue(this)
            }
        }
    }


    // Replaces the user placeholders in the link with the profile's values
    fun fillLinkPlaceholders(link: String): String {
        return try {
            link
                .replace("USER_EMAIL", profile?.email ?: "")
                .replace("USER_FULLNAME", profile?.name ?: "")
                .replace("USER_GRADE", "${profile?.grade ?: ""}")
                .replace("USER_MOBILE", profile?.parentPhone ?: "")
        } catch (e: Exception) {
            // Any exception during replacement returns the link unchanged.
            link
        }
    }
}
