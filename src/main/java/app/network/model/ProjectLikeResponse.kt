/*
 * Holds a project's id and its like count after a like.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class ProjectLikeResponse(
    @SerializedName("projectId") val projectId: String?,
    @SerializedName("newLikesCount") val newLikesCount: Int
)
