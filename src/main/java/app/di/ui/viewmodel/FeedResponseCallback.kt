/*
 * Converts a feed page response into domain Feed items and posts them, with the next page URL, as
 * an ApiResult on the given LiveData. Raw items are filtered by type and then mapped field by
 * field, with defaults for missing values. A transport error, an HTTP error or a missing result
 * each post a Failure instead.
 */
package app.di.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import feed.data.FeedData
import feed.data.StringLengthComparator
import app.feed.model.FeedResponse
import feed.ui.adapters.FeedAdapter.FeedItemType
import app.net.body.ApiResult
import app.support.getErrorMessage
import app.support.toFeedMedia
import app.support.toFeedUser
import com.app.campk12.coding.R
import com.app.campk12.coding.feed.domain.ChallengesFeed
import com.app.campk12.coding.feed.domain.ChallengesScoreFeed
import com.app.campk12.coding.feed.domain.Feed
import com.app.campk12.coding.feed.domain.FeedBasicPost
import com.app.campk12.coding.feed.domain.FeedCourse
import com.app.campk12.coding.feed.domain.FeedEventPost
import com.app.campk12.coding.feed.domain.FeedProject
import com.app.campk12.coding.feed.domain.FeedQuiz
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedResponseCallback(
    private val repository: FeedRepository,
    private val liveData: MutableLiveData<ApiResult<FeedData>>,
    val filter: String?
) : Callback<FeedResponse>
{
    override fun onFailure(call: Call<FeedResponse>, t: Throwable)
    {
        // The throwable is discarded, and a fixed localized message is reported.
        liveData.value = ApiResult.Failure(repository.context.getString(R.string.msg_feed_load_failed))
    }

    override fun onResponse(call: Call<FeedResponse>, response: Response<FeedResponse>)
    {
        if (response.isSuccessful())
        {
            val body = response.body()
            val result = body?.result
            // A null body or null result falls to the failure branch below, but an empty list
            // still posts Success with no items.
            if ( result != null )
            {
                if ( filter.isNullOrEmpty())
                {
                    // Only an unfiltered load updates the last feed fetch time
                    val preference = repository.preference
                    // run resolves lastFeedFetchKey and saveLong on the preferences object, and
                    // stores epoch milliseconds.
                    preference.run { saveLong( lastFeedFetchKey, System.currentTimeMillis()) }
                }

                // Items whose type matches no FeedItemType value are dropped here, so the first
                // lookup below always finds a match.
                val items = result
                    .filter { it.type in FeedItemType.values().map { it.value } }
                    .map {
                        // Missing counts default to 0 and flags to false. Course strings default
                        // to "" and personCount to 1. Basic post media defaults to an empty list,
                        // but event post media stays null.
                        Feed(
                            it.timeStamp,
                            FeedItemType.values().first { type -> type.value == it.type },
                            it.user.toFeedUser(),
                            it.streak,
                            it.quizzes?.map { FeedQuiz(it.name ?: "", it.skills ?: 0, it.coins ?: 0) },
                            it.course?.run { FeedCourse(id ?: "", name ?: "", courseImage ?: "", courseTopic ?: "", courseTopicIcon ?: "", courseDescription ?: "", certificateLink ?: "", skills ?:0, coins ?:0, it.personCount ?: 1) },
                            it.basicPost?.run { FeedBasicPost(title, text, media?.let { toFeedMedia(it) } ?: emptyList(), hashTags ?: emptyList(), views ?: 0, likes ?: 0, isLiked ?: false, cta, activityId, postedAt, isPinned,totalLikes) },
                            it.eventPost?.run { FeedEventPost(title, text, media?.let { toFeedMedia(it) }, hashTags ?: emptyList(), eventTitle, eventStartDatetime, eventEndDatetime, eventRegistrationLasDatetime, views ?: 0, likes ?: 0, isLiked ?: false, cta, ctaUrl ,ctaBtnTxt, activityId, postedAt, isPinned,totalLikes) },
                            it.challenges
                                ?.mapNotNull {
                                    // Only challenges with gameStatus 1 are kept. mapNotNull
                                    // removes the nulls, and a missing challenges list becomes an
                                    // empty ArrayList.
                                    if (it.gameStatus == 1)
                                        ChallengesFeed(
                                            it.coins,
                                            it.gameStatus,
                                            it.opponentUser.toFeedUser(),
                                            it.scores.orEmpty().map {
                                                ChallengesScoreFeed(it.participant, it.score)
                                            }
                                        )
                                    else
                                        null
                                } ?: ArrayList<ChallengesFeed>(),
                            it.totalCoins,
                            it.project?.run {
                                // Tags are reordered by StringLengthComparator, and a null tag
                                // list stays null.
                                FeedProject(
                                    id ?: "",
                                    title,
                                    topic,
                                    urlSlug,
                                    image,
                                    tags?.sortedWith(StringLengthComparator()),
                                    views ?: 0,
                                    likes ?: 0,
                                    isLiked ?: false
                                )
                            }
                        )
                    }

                liveData.value = ApiResult.Success(FeedData(feed = items, nextPageUrl = body?.next))
            } else
            {
                // Reached when the body or its result is null. A hard-coded message is used if the
                // body has none.
                val message = body?.message ?: "Error loading feed..."
                liveData.value = ApiResult.Failure(message)
            }
        } else
        {
            // For a non-2xx status, getErrorMessage reads the error body with the repository's
            // context whenever the body carries no message.
            val result = response.body()?.message ?: getErrorMessage(
                response.errorBody(),
                repository.context
            )

            liveData.value = ApiResult.Failure(result)
        }
    }
}
