/*
 * Wraps the project list that getProjects returns, and the list itself may be null.
 */
package app.profile.api

import com.google.gson.annotations.SerializedName

data class ProjectResponse(
    @SerializedName("projects") var projects: List<ProjectItem>?
)
