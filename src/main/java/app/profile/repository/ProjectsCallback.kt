/*
 * Converts the projects request's reply into an ApiResult on the given live data, mapping each raw
 * item to a Project through toProject. A missing body or project list gives Failure with the
 * server message or a fixed fallback, an error status gives Failure from the error body, and a
 * network failure gives the no_net string.
 */
package app.profile.repository

import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.network.model.ApiResponse
import app.profile.api.ProjectResponse
import app.profile.model.Project
import app.support.getErrorMessage
import app.support.toProject
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback for the projects request.
 *
 * @constructor Creates an instance of [ProjectsCallback].
 *
 * @param dataSources The [ProfileRepository].
 * @param liveData    The MutableLiveData.
 */
class ProjectsCallback(
    private val dataSources: ProfileRepository,
    private val liveData: MutableLiveData<ApiResult<List<Project>>>
) : Callback<ApiResponse<ProjectResponse>> {

    override fun onResponse(call: Call<ApiResponse<ProjectResponse>>, response: Response<ApiResponse<ProjectResponse>>) {
        if (response.isSuccessful) {
            val projects = response.body()?.body?.projects
            if (projects != null) {
                // Item order is kept, and an empty list gives Success with an empty list rather
                // than a failure.
                val projectList = projects.map { it.toProject() }
                liveData.value = ApiResult.Success(projectList)
            } else {
                val errorMessage = response.body()?.message ?: "No projects found."
                liveData.value = ApiResult.Failure(errorMessage)
            }
        } else {
            val errorBody = response.errorBody()
            val errorMessage = getErrorMessage(errorBody, dataSources.context)
            liveData.value = ApiResult.Failure(errorMessage)
        }
    }

    /**
     * The throwable is ignored; every transport failure shows the same text.
     */
    override fun onFailure(call: Call<ApiResponse<ProjectResponse>>, t: Throwable) {
        liveData.value = ApiResult.Failure(dataSources.context.getString(R.string.no_net))
    }
}
