/*
 * Fetches home-screen data from ApiService, converts it to app models and keeps parts of it in
 * AppPreferences. updateProfile is asynchronous and answers through a returned LiveData. The other
 * public methods call execute() and block, so they must run off the main thread. Each blocking
 * method turns an HTTP error into a Failure carrying a server message, and any thrown exception
 * into the generic "try later" string. The four fetch* methods share fetch, which pairs a call
 * with a function that picks the value out of the response body.
 */
package app.di.config

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.camp.dao.InEvsaVoDao
import app.data.model.RecentChallengeResponse
import app.di.data.db.friend.RequestStore
import app.model.ApiService
import app.network.model.ApiResultCallback
import app.data.model.Action
import app.data.model.BookFreeClassBanner
import app.data.model.EventAndBanner
import app.data.model.LiveEvent
import app.leaderboard.entity.LeaderBoardProfile
import app.model.ProductConfigResponse
import com.google.gson.Gson
import retrofit2.Call
import app.network.model.ProfileBody
import app.net.body.ApiResult
import app.net.body.ApiResult.Failure
import app.net.body.ApiResult.Success
import app.profile.api.UpdateData
import app.profile.api.UpdateDataResponse
import app.storage.AppPreferences
import app.support.convertToProfile
import app.support.getErrorMessage
import app.support.toDailyQuizHistory
import app.support.toUserProfile
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.home.domain.DailyQuizHistory
import timber.log.Timber

/**
 * The callbacks and InEvsaVoProvider in this package read context, appPreference and inEvsaVoDao
 * through these public properties.
 */
class HomeRepository(
    val context: Context,
    val apiService: ApiService,
    val appPreference: AppPreferences,
    val onlineFriendDao: RequestStore,
    val inEvsaVoDao: InEvsaVoDao,
) {

    fun updateProfile(
        updateData: UpdateData,
        profile: Profile,
    ): LiveData<ApiResult<Boolean>> {
        // The LiveData is returned before the request finishes, and its value stays unset until
        // ApiResultCallback invokes the lambda.
        val liveData = MutableLiveData<ApiResult<Boolean>>()
        val call = apiService.updateProfile(updateData)
        call.enqueue(
            ApiResultCallback(
                {
                    if (it.success) {
                        // If data is null, null is passed to setUserProfile; otherwise the
                        // response is converted against the passed profile.
                        appPreference.setUserProfile(
                            (it.data as UpdateDataResponse?)?.toUserProfile(profile)
                        )
                        liveData.value = Success(true)
                    } else liveData.value = Failure(it.errorMessage)
                },
                context,
            ),
        )
        return liveData
    }

    fun getDailyQuiz(page: Int): ApiResult<DailyQuizHistory> =
        try {
            // execute() blocks the calling thread. On Android, a call from the main thread throws,
            // and the catch below turns that into the generic message.
            val result = apiService.getQuizHistory(page).execute()
            if (result.isSuccessful) {
                val quizHistoryResponse = result.body()?.body
                if (quizHistoryResponse != null) {
                    Success(quizHistoryResponse.toDailyQuizHistory())
                } else {
                    // A successful reply without a quiz body is a Failure, not an empty history.
                    val message = result.body()?.message ?: "No quiz found for today."
                    Failure(message)
                }

            } else {
                val message = result.body()?.message ?: result.errorBody().getErrorMessage(context)
                Failure(message)
            }
        } catch (e: Exception) {
            Failure(
                context.getString(R.string.oops_something_went_wrong_try_later)
            )
        }

    fun getRecentChallenges(): ApiResult<RecentChallengeResponse> =
        try {
            val result = apiService.getRecentChallenges(limit = 10).execute()
            if (result.isSuccessful) {
                if (result.body()?.body != null) {
                    // Success wraps the whole response, not just its body.
                    Success(result.body()!!)
                } else {
                    val message = result.body()?.message ?: "No Recent Challenges."
                    Failure(message)
                }

            } else {
                val message = result.body()?.message ?: result.errorBody().getErrorMessage(context)
                Failure(message)
            }
        } catch (e: Exception) {
            Failure(
                context.getString(R.string.oops_something_went_wrong_try_later)
            )
        }

    fun getProfileAndNotificationCount(): ApiResult<ProfileBody> {
        return try {
            val result = apiService.getCurrentUser().execute()
            if (result.isSuccessful) {
                val profileBody = result.body()?.body
                if (profileBody != null) {
                    // The server data is merged into the stored profile, and that copy is saved
                    // back. When no profile is stored, nothing is saved.
                    val profile: Profile? = appPreference.getUserProfile()
                    if (profile != null) {
                        profileBody.convertToProfile(profile)
                        appPreference.setUserProfile(profile)
                    }
                    // Coins are stored only when a stored profile has a non-null coin value. The
                    // notification count falls back to 0 when no profile is stored.
                    profile?.coin?.let { appPreference.saveLong(appPreference.userCoinsKey, it.toLong()) }

                    appPreference.setNotificationCount(profile?.notificationsCount ?: 0)

                    Timber.d(" notification_count profile : ${appPreference.getNotificationCount()} ${profile?.notificationsCount
                    }")

                    // Success carries the server body whether or not a stored profile was found.
                    Success(profileBody)
                } else {
                    Failure(result.body()?.message)
                }

            } else {
                val message = result.body()?.message
                    ?: result.errorBody().getErrorMessage(context)
                Failure(message)
            }
        } catch (e: Exception) {
            Failure(context.getString(R.string.oops_something_went_wrong_try_later))
        }
    }

    /** Blocking: the active live events and the home banners. */
    fun fetchLiveEvents(): ApiResult<EventAndBanner> = fetch(apiService.getActiveLiveEvents()) {
        // Missing text fields become empty strings. Times, the event list and the banner list stay
        // null when absent.
        it.body?.let { body ->
            EventAndBanner(
                body.events?.map { e ->
                    LiveEvent(e._id ?: "", e.type ?: "", e.title ?: "", e.speaker ?: "", e.icon ?: "",
                        e.startTime, e.endTime, e.serverTime,
                        e.action?.map { a -> Action(a.title ?: "", a.url ?: "") })
                },
                body.banners?.map { b -> BookFreeClassBanner(b.imageLink, b.targetLink) },
            )
        }
    }

    /** Blocking: this week's top three on the leaderboard. */
    fun fetchTopPerformers(): ApiResult<List<LeaderBoardProfile>> =
        fetch(apiService.getLeaderboard("weekly", 0, 3)) {
            // The leaderboard is requested with "weekly", 0 and 3. A missing name or username
            // becomes an empty string.
            it.body?.leaderBoard?.map { i ->
                LeaderBoardProfile(i.userId, i.name ?: "", i.username ?: "", i.profilePic, i.rank, i.skills, i.coins)
            }
        }

    /** Blocking: the product config, also kept in AppPreferences for the screens that read it. */
    fun fetchProductConfig(): ApiResult<ProductConfigResponse> =
        fetch(apiService.getProductConfig()) { it.body }.also { result ->
            result.value?.let { appPreference.saveString(appPreference.productConfigKey, Gson().toJson(it)) }
            // A duel's entry (AppPreferences.duelEntryCoins) and its coin updates read this key.
            result.value?.result?.challenges?.let { appPreference.saveLong(appPreference.participationCoinsKey, it.participationCoins.toLong()) }
        }

    /** Blocking: today's quiz topics as the daily quiz cards (attempted ones carry what they earned). */
    fun fetchQuiz(): ApiResult<List<com.app.campk12.coding.quiz.domain.Quiz>> = fetch(apiService.getQuizTopics()) {
        // A missing id or topic name becomes an empty string, and missing skill or coin numbers
        // become 0.
        it.body?.map { q -> com.app.campk12.coding.quiz.domain.Quiz(q.id ?: "", q.topicDisplayName ?: "", q.skills ?: 0, q.coins ?: 0, q.isAttempted, q.skillsEarned ?: 0, q.coinsEarned ?: 0) }
    }

    /**
     * Runs the call on the calling thread and applies read to the parsed body. Success needs both
     * an HTTP success and a non-null read result, so a 200 reply whose field is missing also
     * becomes a Failure. Unlike the methods above, the failure text comes only from the error
     * body.
     */
    private fun <B, T> fetch(call: Call<B>, read: (B) -> T?): ApiResult<T> =
        try {
            val result = call.execute()
            val value = result.body()?.let(read)
            if (result.isSuccessful && value != null) Success(value)
            else Failure(result.errorBody().getErrorMessage(context))
        } catch (e: Exception) {
            Failure(context.getString(R.string.oops_something_went_wrong_try_later))
        }
}
