/*
 * Holds one quiz entry of a feed item: its name, skill count and coins.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

data class FeedQuizItem(
    @SerializedName("name")
    val name: String?,
    @SerializedName("skills")
    val skills: Int?,
    @SerializedName("coins")
    val coins: Int?
)
