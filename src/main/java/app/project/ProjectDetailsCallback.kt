/*
 * Retrofit callback that turns a project-details response into an ApiResult posted to liveData. A
 * transport failure posts a generic localized error. A 2xx response with an inner body is
 * converted to a Project and posted as Success. Every other case posts a Failure with the server
 * message or a fallback.
 */
package app.project

import com.app.campk12.coding.R
import app.net.body.ApiResult
import app.network.model.ApiResponse
import app.profile.api.ProjectItem
import app.profile.model.Project
import app.support.getErrorMessage
import app.support.toProject
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProjectDetailsCallback(val repository: ProjectRepository, val liveData: MutableLiveData<ApiResult<Project>>) :
    Callback<ApiResponse<ProjectItem>> {
    override fun onFailure(call: Call<ApiResponse<ProjectItem>>, t: Throwable) {
        // A transport error has no server message, so the generic string resource is used.
        liveData.postValue(ApiResult.Failure(repository.context.getString(R.string.error_generic)))
    }

    override fun onResponse(call: Call<ApiResponse<ProjectItem>>, response: Response<ApiResponse<ProjectItem>>) {
        if (response.isSuccessful) {
            // Success needs both a parsed envelope and a non-null inner body; a 2xx response
            // missing either falls through to Failure.
            response.body()?.body?.let {
                val project = it.toProject()
                liveData.postValue(ApiResult.Success(project))
            } ?: run {
                liveData.postValue(ApiResult.Failure(response.body()?.message ?: "Error fetching project details..."))
            }
        } else {
            // Retrofit's body() is null for non-2xx codes, so the message here normally comes from
            // getErrorMessage reading errorBody.
            liveData.postValue(
                ApiResult.Failure(
                    response.body()?.message ?: getErrorMessage(response.errorBody(), repository.context)
                )
            )
        }
    }
}
