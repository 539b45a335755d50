/*
 * Describes one feed entry as Gson reads it. It has a timestamp, a type string and the acting
 * user. It can also carry optional payloads such as quizzes, a course, a project, a basic or event
 * post, or challenges, plus coin and person counts.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 * Only timeStamp, a Long, is non-nullable, and every other field may be null.
 */
data class FeedItem(
    @SerializedName("time_stamp")
    val timeStamp: Long,
    @SerializedName("type")
    val type: String?,
    @SerializedName("user")
    val user: FeedUserItem?,
    @SerializedName("streak")
    val streak: Int?,
    @SerializedName("quizzes")
    val quizzes: List<FeedQuizItem>?,
    @SerializedName("course")
    val course: FeedCourseItem?,
    @SerializedName("project")
    val project: FeedProjectItem?,
    @SerializedName("basicPost")
    val basicPost: FeedBasicPostItem?,
    @SerializedName("eventPost")
    val eventPost: FeedEventPostItem?,
    @SerializedName("challenges")
    val challenges: List<ChallengesFeedItem>?,
    @SerializedName("totalCoins")
    val totalCoins: Int?,
    @SerializedName("person_count")
    val personCount: Int?
)
