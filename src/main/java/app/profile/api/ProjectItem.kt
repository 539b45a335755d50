/*
 * Holds one project from getProjects, including its tags, gallery images and tools; every field is
 * nullable, so any of them may be absent from the reply.
 */
package app.profile.api

import com.google.gson.annotations.SerializedName

/**
 * is_liked is a nullable Boolean, so an absent key gives null, which differs from false.
 */
data class ProjectItem(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("about") var about: String?,
    @SerializedName("topic") var topic: String?,
    @SerializedName("tags") var tags: List<String>?,
    @SerializedName("views") var views: Int?,
    @SerializedName("likes") var likes: Int?,
    @SerializedName("gallery") var gallery: List<Gallery>?,
    @SerializedName("image") var imageUrl: String?,
    @SerializedName("url_slug") var urlSlug: String?,
    @SerializedName("is_liked") var isLiked: Boolean?,
    @SerializedName("play_link") var playLink: String?,
    @SerializedName("published_date") var publishedDate: String?,
    @SerializedName("tools_and_technology") var toolsAndTech: List<ToolAndTechItem>?
)
