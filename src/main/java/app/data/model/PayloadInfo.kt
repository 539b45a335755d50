/*
 * Carries seven profile and progress fields, all nullable, with no serialized-name annotations.
 */
package app.data.model

data class PayloadInfo(
    val id: String?,
    val name: String?,
    val username: String?,
    val profilePicture: String?,
    val coins: Int?,
    val totalSkills: Int?,
    val grade: Int?,
)
