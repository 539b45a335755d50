/*
 * Turns the courses request's Retrofit reply into an ApiResult posted on the given live data: a
 * successful reply with a course list becomes Success with app Course objects, and every other
 * outcome becomes Failure with a message. The repository is read only for its context, which
 * supplies error text. Retrofit on Android runs these callbacks on the main thread, so assigning
 * value directly is allowed.
 */
package app.profile.repository

import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.network.model.ApiResponse
import app.profile.api.CourseResponse
import app.profile.model.Course
import app.support.getErrorMessage
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback for the courses request.
 *
 * @constructor Creates an instance of [CoursesCallback].
 *
 * @param dataSources The [ProfileRepository].
 * @param liveData    The MutableLiveData.
 */
class CoursesCallback(
    private val dataSources: ProfileRepository,
    private val liveData: MutableLiveData<ApiResult<List<Course>>>
) : Callback<ApiResponse<CourseResponse>> {

    override fun onResponse(call: Call<ApiResponse<CourseResponse>>, response: Response<ApiResponse<CourseResponse>>) {
        if (response.isSuccessful) {
            // An empty list still counts as found and yields Success with no items; only a missing
            // body or list takes the failure branch.
            val courses = response.body()?.body?.courses
            if (courses != null) {
                val courseList = courses.map {
                    // Null text fields become empty strings; level must be numeric text or null,
                    // so null maps to 0 and "3" to 3.
                    Course(
                        id = it.id.orEmpty(),
                        courseName = it.name.orEmpty(),
                        courseCategory = it.courseType.orEmpty(),
                        courseImageUrl = it.imageUrl.orEmpty(),
                        level = ((it.level?: "0").toInt()),
                        status = it.status.orEmpty(),
                        certificateUrl = it.certificateUrl.orEmpty()
                    )
                }
                liveData.value = ApiResult.Success(courseList)
            } else {
                val errorMessage = response.body()?.message ?: "No courses found."
                liveData.value = ApiResult.Failure(errorMessage)
            }
        } else {
            val errorBody = response.errorBody()
            val errorMessage = getErrorMessage(errorBody, dataSources.context)
            liveData.value = ApiResult.Failure(errorMessage)
        }
    }

    override fun onFailure(call: Call<ApiResponse<CourseResponse>>, t: Throwable) {
        liveData.value = ApiResult.Failure(dataSources.context.getString(R.string.no_net))
    }
}
