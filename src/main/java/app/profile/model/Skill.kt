/*
 * Record of how much of a named skill was gained against its maximum.
 */
package app.profile.model

data class Skill(
    val skillName: String,
    val skillGained: Int,
    val maxSkills: Int
)
