/*
 * Record of one published project, where only likes and isLiked are mutable, so like handlers can
 * update a shared instance in place.
 */
package app.profile.model

data class Project(
    val id: String,
    val projectName: String,
    val projectCategory: String,
    val projectImageUrl: String,
    val projectDescription: String,
    val urlSlug: String?,
    val publishedAt: String,
    val projectTags: List<String>?,
    val toolsAndTechs: List<ToolAndTech>?,
    val views: Int,
    var likes: Int,
    var isLiked: Boolean,
    val projectPlayUrl: String?,
    val gallery: MutableList<String>?
)
