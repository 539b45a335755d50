/*
 * Request body naming a project id and whether it is liked.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class ProjectLikeRequest(
    @SerializedName("pid") val pid: String,
    @SerializedName("likes") val likes: Boolean
)
