/*
 * Record pairing a tool or technology name with its image URL.
 */
package app.profile.model

data class ToolAndTech(
    val name: String,
    val imageUrl: String
)
