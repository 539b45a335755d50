/*
 * Wraps the course list that getCourses returns, and the list itself may be null.
 */
package app.profile.api

import com.google.gson.annotations.SerializedName

data class CourseResponse(
    @SerializedName("courses") var courses: List<CourseItem>?
)
