package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 * Feed Course Item
 */
data class FeedCourseItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("course_image")
    val courseImage: String?,
    @SerializedName("course_topic")
    val courseTopic: String?,
    @SerializedName("course_topic_icon")
    val courseTopicIcon: String?,
    @SerializedName("course_description")
    val courseDescription: String?,
    @SerializedName("certificate_link")
    val certificateLink: String?,
    @SerializedName("skills")
    val skills: Int?,
    @SerializedName("coins")
    val coins: Int?
)
