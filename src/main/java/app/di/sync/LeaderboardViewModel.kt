/*
 * Holds leaderboard paging and filter state and loads pages through the repository into the
 * profiles mediator. LeaderboardObserver updates that state as each page arrives. Tab changes
 * reset paging and signal tabChanged without loading anything here. Tab and profile clicks pass
 * through isClickAllowed and are logged with the current period and scope.
 */
package app.di.sync

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.AudienceScope
import app.analytics.events.LeaderboardEvent
import app.analytics.events.Period
import app.di.store.LeaderboardDependencies
import app.leaderboard.entity.LeaderBoard
import app.leaderboard.entity.LeaderBoardProfile
import app.leaderboard.filter.LeaderBoardPeriod
import app.leaderboard.filter.LeaderBoardScope
import app.net.body.ApiResult
import app.ui.ClickThrottleStateViewModel

class LeaderboardViewModel(val repository: LeaderboardDependencies, val analyticsManager: AnalyticsTracker) : ClickThrottleStateViewModel() {

    var selectedProfile: LeaderBoardProfile? = null
    /**
     * A zero-based page index. It grows only after a non-empty page arrives, and setTab resets it
     * to 0.
     */
    var page = 0
    /**
     * The number of entries per request, so page 2 requests offset 2 × 50 = 100.
     */
    private var pageSize = 50
    var tab = LeaderBoardPeriod.DAILY
        private set
    var section = LeaderBoardScope.FRIENDS
    val profiles = MediatorLiveData<ApiResult<LeaderBoard>>()
    val emptyState: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val tabChanged = MutableLiveData<Boolean>()
    val profileMissing = MutableLiveData<Boolean>()
    val selectedProfileLive = MutableLiveData<LeaderBoardProfile>()

    val refreshing = MutableLiveData(false)

    init {
        // The first page loads as soon as the view model is created, with the daily and friends
        // filters.
        loadProfiles()
    }

    fun loadProfiles() {

        // The loading flag is raised only from page 2 onward, so loads of pages 0 and 1 show no
        // loading state. The observer clears the flag for every page.
        if (page > 1)
            loading.value = true
        
        // Offset is the number of entries already loaded
        val liveData = repository.getLeaderBoard(section, tab, page * pageSize, pageSize)
        // Each call adds a fresh source, and the observer removes it after its first value, so
        // sources do not pile up.
        profiles.addSource(liveData, LeaderboardObserver(liveData, this))
    }

    fun setTab(tab: LeaderBoardPeriod) {
        if (!isClickAllowed()) return
        // Choosing the current tab again does nothing. A new tab clears paging and the selected
        // profile but keeps the section.
        if (this.tab == tab) return
        this.page = 0
        this.selectedProfile = null
        this.tab = tab
        emptyState.value = false
        tabChanged.value = true
        trackTabShown()
    }

    fun getSelectedRank(): Int {
        // Returns -1 when no profile is selected.
        return selectedProfile?.rank ?: -1
    }

    fun trackTabShown() {
        val tabs = when (tab) {
            LeaderBoardPeriod.DAILY -> Period.DAILY
            LeaderBoardPeriod.WEEKLY -> Period.WEEKLY
            LeaderBoardPeriod.ALL_TIME -> Period.ALL_TIME
        }
        val type = when (section) {
            LeaderBoardScope.FRIENDS -> AudienceScope.FRIENDS
            LeaderBoardScope.GLOBAL -> AudienceScope.GLOBAL
        }
        analyticsManager.trackEvent(AnalyticsEvent(LeaderboardEvent.LEADERBOARD_TAB_SHOWN.value, Bundle().apply {
            putString("tab", tabs.value)
            putString("type", type.value)
        }))
    }

    fun trackProfileClick(profile: LeaderBoardProfile) {
        if (!isClickAllowed()) return
        selectedProfileLive.value = profile
        val tabs = when (tab) {
            LeaderBoardPeriod.DAILY -> Period.DAILY
            LeaderBoardPeriod.WEEKLY -> Period.WEEKLY
            LeaderBoardPeriod.ALL_TIME -> Period.ALL_TIME
        }
        val type = when (section) {
            LeaderBoardScope.FRIENDS -> AudienceScope.FRIENDS
            LeaderBoardScope.GLOBAL -> AudienceScope.GLOBAL
        }

        analyticsManager.trackEvent(AnalyticsEvent(LeaderboardEvent.LEADERBOARD_3P_CLICK.value,
                Bundle().apply {
                    putString("tab", tabs.value)
                    putString("type", type.value)
                }))

    }

}
