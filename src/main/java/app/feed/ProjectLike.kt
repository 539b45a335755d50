/*
 * Like state of one project by id, mutable so the liked flag and count change in place.
 */
package app.feed

data class ProjectLike(val id: String,
                       var isLiked: Boolean = false,
                       var likes: Int)
