/*
 * Maps the profile request's reply to the app's Profile type and posts it as an ApiResult on the
 * given live data. A successful reply with a body becomes Success; a missing body, an error status
 * or a network failure becomes Failure with a message, preferring the server's message field when
 * one was parsed.
 */
package app.profile.repository

import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.network.model.ApiResponse
import app.network.model.ProfileBody
import app.support.getErrorMessage
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback for the profile request.
 *
 * @constructor Creates an instance of [ProfileCallback].
 *
 * @param dataSources The [ProfileRepository].
 * @param liveData    The MutableLiveData.
 */
class ProfileCallback(
    private val dataSources: ProfileRepository,
    private val liveData: MutableLiveData<ApiResult<Profile>>
) : Callback<ApiResponse<ProfileBody>> {

    override fun onResponse(call: Call<ApiResponse<ProfileBody>>, response: Response<ApiResponse<ProfileBody>>) {
        if (response.isSuccessful) {
            val profileBody = response.body()?.body
            if (profileBody != null) {
                // Arguments mix names and positions, so the unnamed ones depend on Profile's
                // parameter order; missing ids and text become empty strings and missing numbers
                // 0, while school, hobbies, userType and relation pass through as they are,
                // possibly null, and three slots get blank strings.
                val profile = Profile(
                    profileBody.id ?: "",
                    name = profileBody.name ?: "",
                    profileBody.about ?: "",
                    skill = profileBody.skills ?: 0,
                    profileBody.coins ?: 0,
                    profileBody.streak ?: 0,
                    profileBody.rank ?: 0,
                    profileBody.coinMultiplier ?: 0,
                    grade = profileBody.grade ?: 0,
                    profileBody.school,
                    hobbies = profileBody.hobbies,
                    "",
                    profileBody.username ?: "",
                    parentName = "",
                    "",
                    profileImage = profileBody.profilePicCropped ?: "",
                    userType = profileBody.userType,
                    relation = profileBody.relation,
                )
                liveData.value = ApiResult.Success(profile)
            } else {
                val errorMessage = response.body()?.message ?: "Error occurred while loading."
                liveData.value = ApiResult.Failure(errorMessage)
            }
        } else {
            val errorMessage =
                response.body()?.message ?: getErrorMessage(
                    response.errorBody(), dataSources.context
                )
            // When no parsed message exists, the text comes from getErrorMessage, built from the
            // error body and the repository context.
            liveData.value = ApiResult.Failure(errorMessage)
        }
    }

    override fun onFailure(call: Call<ApiResponse<ProfileBody>>, t: Throwable) {
        liveData.value = ApiResult.Failure(dataSources.context.getString(R.string.no_net))
    }
}
