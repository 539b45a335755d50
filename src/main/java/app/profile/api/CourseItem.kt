/*
 * Holds one course entry that Gson reads from the getCourses reply; every field is nullable, so an
 * absent key leaves null for readers to check.
 */
package app.profile.api

import com.google.gson.annotations.SerializedName

data class CourseItem(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("image") var imageUrl: String?,
    @SerializedName("course_type") var courseType: String?,
    @SerializedName("certificate") var certificateUrl: String?,
    @SerializedName("level") var level: String?,
    @SerializedName("status") var status: String?
)
