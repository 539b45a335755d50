/*
 * Holds the state behind the one-on-one ready-challenge screen. It exposes LiveData flags, a paged
 * flow of duel friends, the profile and recent-challenge data, and the result mediator that
 * observers feed. The friend paging is built once at construction: a remote mediator fills the
 * local DAO, and the pager reads pages back from that DAO. Profile refreshes first load the
 * profile and notification count, then post the recent-challenge response into profileData.
 * Recent-challenge adapters read their rows from profileData.
 */
package app.di.session

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.DuelResult
import app.data.model.RecentChallengeResponse
import app.data.model.Result
import app.duel.ui.DuelFriendRoomPagingSource
import app.di.config.HomeRepository
import app.model.ApiService
import app.net.body.ApiResult
import app.contacts.model.InEvsaVoUser
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

@OptIn(ExperimentalPagingApi::class)
class OneOnOneReadyChallengeViewModel(
    val homeRepository: HomeRepository,
    private val analyticsManager: AnalyticsTracker,
    val appPreference: AppPreferences,
    private val apiService: ApiService,
) : ClickThrottleStateViewModel() {
    val dialogEvent = MutableLiveData<Boolean>()
    val errorData = MutableLiveData<Boolean>()
    val isEnabled = MutableLiveData<Boolean>(false)
    val isEmpty= MutableLiveData<Boolean>(false)
    val isProcessing = MutableLiveData<Boolean>(false)
    val isRefreshing = MutableLiveData<Boolean>(false)
    val isVisible = MutableLiveData<Boolean>(false)
    val pagingData: Flow<PagingData<InEvsaVoUser>>
    var profileData = MutableLiveData<RecentChallengeResponse>()
    var recentChallenges = MutableLiveData<Result>()
    /**
     * Fed by ChallengeSourceObserver, which adds a source and removes it after the first value.
     */
    val resultLiveData = MediatorLiveData<ApiResult<*>>()
    val shouldShowTutorial = MutableLiveData<Boolean>()
    /** True while the user's coins are below the duel entry coins; the lobby sets it. */
    val userHasLowCoins = MutableLiveData<Boolean>(false)
    /** The ready-challenge card's two taps (CardListBinding): start the game, and show the rules. */
    val userReadyClicked get() = isEnabled
    val viewProfileClicked get() = isProcessing

    init {
        // Page size 5; other PagingConfig settings keep their library defaults.
        val config: PagingConfig = PagingConfig(5)
        // Acts as the remote mediator: it loads from the API into inEvsaVoDao and onlineFriendDao,
        // and the pager then reads back from the DAO.
        val remoteMediator = DuelFriendRoomPagingSource(
            homeRepository.inEvsaVoDao, homeRepository.onlineFriendDao,
            homeRepository.apiService
        )
        val pagingSourceFactory = {
            homeRepository.inEvsaVoDao.pagingSource()
        }

        // cachedIn shares one paging stream across collectors and keeps loaded pages until the
        // view model is cleared.
        pagingData = Pager(
            config,
            remoteMediator = remoteMediator,
            pagingSourceFactory = pagingSourceFactory
        ).flow.cachedIn(
            viewModelScope
        )

    }



    /**
     * Runs on the IO dispatcher, so the result is sent with postValue rather than setValue.
     */
    fun refreshProfile() {
        viewModelScope.launch(Dispatchers.IO) {

            // The profile and notification fetch finishes before recent challenges are requested.
            home()
            val homeResult = async {
                homeRepository.getRecentChallenges()
            }


            val result = homeResult.await() as ApiResult<RecentChallengeResponse>
            // A result without a value, such as a failure, leaves profileData unchanged.
            result.value?.let {
                profileData.postValue(it)
            }
        }
    }

    /**
     * Fetches recent challenges without the profile and notification step; a null value is
     * skipped, as in refreshProfile.
     */
    fun getRecentGameList() {
        viewModelScope.launch {
            val recentResult = async {
                homeRepository.getRecentChallenges()
            }

            val result = recentResult.await() as ApiResult<RecentChallengeResponse>
            result.value?.let {
                profileData.postValue(it)
            }
        }
    }

    fun recentGameListLoader() = getRecentGameList()

    /** The app has no booster endpoint or data, so there is nothing to fetch for the user. */
    @Suppress("UNUSED_PARAMETER")
    fun getClaimedBoosters(userName: String) = Unit

    fun onChallengeClick(recentChallenge: Result, index: Int) {
        // Throttled taps are dropped, so they neither select a challenge nor log an event.
        if (isClickAllowed()) {
            recentChallenges.value = recentChallenge
            // A tie is checked first: a game with both gameTied and hasWon set is logged as DRAW,
            // not WIN.
            val challengeStatus = when {
                recentChallenge.gameTied -> DuelResult.DRAW
                recentChallenge.hasWon -> DuelResult.WIN
                else -> DuelResult.LOSE
            }
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("duel_id", recentChallenge.id)
            bundle.putString("game_result", challengeStatus.value)
            analyticsManager.logEvent(AnalyticsEvent("duel_recent_history_tap", bundle))
        }
    }

    /**
     * Switches to IO itself, so the call is safe from any dispatcher; it returns nothing, and its
     * data is handled by the repository.
     */
    private suspend fun CoroutineScope.home() {
        withContext(Dispatchers.IO) {
            homeRepository.getProfileAndNotificationCount()
        }
    }
}
