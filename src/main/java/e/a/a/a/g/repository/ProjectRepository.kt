/*
 * Wraps the project API for two operations that use different threading. likeProject enqueues an
 * asynchronous call and returns a LiveData that is filled later, while registerDevice blocks on
 * its call and writes the results into preferences. Error text comes from string resources, the
 * response's message, or a parsed error body, depending on the branch. The socket client connects
 * only after a successful registration, using the stored user token and the new device token.
 */
package e.a.a.a.g.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.campk12.coding.R
import app.di.data.db.SocketClient
import app.feed.ProjectLike
import app.net.body.ApiResult
import app.net.body.RegisterDeviceBody
import app.network.model.ApiResponse
import app.network.model.ProjectApi
import app.network.model.ProjectLikeRequest
import app.network.model.ProjectLikeResponse
import app.storage.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class ProjectRepository(
    val context: Context,
    val apiService: ProjectApi,
    val appPreference: AppPreferences
) {
    fun likeProject(projectLikeRequest: ProjectLikeRequest): LiveData<ApiResult<ProjectLike>> {
        // Returned empty and set only from the callback, so observers receive nothing until the
        // request finishes.
        val liveResult = MutableLiveData<ApiResult<ProjectLike>>()
        apiService.likeProject(projectLikeRequest).enqueue(object :
            Callback<ApiResponse<ProjectLikeResponse>> {
            override fun onFailure(call: Call<ApiResponse<ProjectLikeResponse>>, t: Throwable) {
                // Setting value directly relies on Retrofit on Android delivering enqueue
                // callbacks on the main thread.
                liveResult.value = ApiResult.Failure(context.getString(R.string.error_generic))
            }

            override fun onResponse(
                call: Call<ApiResponse<ProjectLikeResponse>>,
                response: Response<ApiResponse<ProjectLikeResponse>>
            ) {
                if (response.isSuccessful) {
                    // inside this callback we map the network project like model with our project like object
                    val projectLike =
                        response.body()?.body?.run {
                            // A missing projectId becomes an empty string. The false passed here
                            // is replaced in also by the request's likes flag, so a request with
                            // likes = true yields isLiked = true whatever the server sent.
                            return@run ProjectLike(
                                this.projectId ?: "",
                                false,
                                this.newLikesCount
                            ).also {
                                it.isLiked = projectLikeRequest.likes
                            }
                        }
                    // projectLike is null when either the response body or its inner body is null,
                    // and that case is reported as a Failure.
                    if (projectLike != null)
                        liveResult.value = ApiResult.Success(projectLike)
                    else liveResult.value =
                        ApiResult.Failure(response.body()?.message ?: "Error liking project...")
                } else
                    liveResult.value = ApiResult.Failure(
                        response.body()?.message ?: app.support.BindingAdapters.parseError(response.errorBody(), context)
                    )
            }
        })
        return liveResult
    }


    /***
     * register device with the server, store the returned device token and id
     * and connect the socket client
     * @param registerDeviceBody body object of register api
     * @param isUniqueFlag when true, the user's device is marked as bound
     *
     */
    fun registerDevice(registerDeviceBody: RegisterDeviceBody, isUniqueFlag: Boolean) {
        // Exceptions from the call or from the JSON reads are caught and dropped, so this method
        // returns the same way whether or not it succeeded.
        try {
            // execute() blocks the calling thread until the server replies.
            val response = apiService.registerDevice(registerDeviceBody).execute()
            if (response.isSuccessful) {
                // Reads body.device_token from the raw JSON. A missing key yields null, which is
                // saved as it is.
                val deviceToken = response.body()?.getAsJsonObject("body")?.get("device_token")?.asString
                appPreference.saveString(
                    appPreference.serverDeviceIdKey,
                    deviceToken
                )
                val deviceId = response.body()?.getAsJsonObject("body")?.get("device_id")?.asString
                // Written through the editor with apply, so the disk write happens asynchronously.
                appPreference.preferences.edit().putString(
                    appPreference.deviceIdKey,
                    deviceId
                ).apply()
                SocketClient.connect(appPreference.token, deviceToken)
                // The bound flag is only ever set to true here, and only after a successful
                // registration.
                if (isUniqueFlag) {
                    appPreference.saveBoolean(appPreference.isUserDeviceBoundKey, true)
                }
            }
        } catch (e: Exception) {
        }
    }

}
