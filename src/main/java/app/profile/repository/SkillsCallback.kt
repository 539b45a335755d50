/*
 * Builds the skill list from the skills request's reply and posts it as an ApiResult on the given
 * live data. Only the first element of the returned list is read, and its data converts to skills
 * through toSkills.
 */
package app.profile.repository

import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.network.model.ApiResponse
import app.profile.api.SkillResponse
import app.profile.model.Skill
import app.support.getErrorMessage
import app.support.toSkills
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback for the skills request.
 *
 * @constructor Creates an instance of [SkillsCallback].
 *
 * @param dataSources The [ProfileRepository].
 * @param liveData    The MutableLiveData.
 */
class SkillsCallback(
    private val dataSources: ProfileRepository,
    private val liveData: MutableLiveData<ApiResult<List<Skill>>>
) : Callback<ApiResponse<List<SkillResponse>>> {

    override fun onResponse(call: Call<ApiResponse<List<SkillResponse>>>, response: Response<ApiResponse<List<SkillResponse>>>) {
        if (response.isSuccessful) {
            try {
                // A null body, an empty list or null data throws here and is caught below, as is
                // any exception from toSkills; for example, an empty list raises
                // IndexOutOfBoundsException and ends in Failure.
                val skills = response.body()?.body!![0].data!!.toSkills()
                liveData.value = ApiResult.Success(skills)
            } catch (e: Exception) {
                val errorMessage = response.body()?.message ?: "No skills found."
                liveData.value = ApiResult.Failure(errorMessage)
            }
        } else {
            val errorBody = response.errorBody()
            val errorMessage = getErrorMessage(errorBody, dataSources.context)
            liveData.value = ApiResult.Failure(errorMessage)
        }
    }

    /**
     * Network errors post the no_net string whatever the throwable was.
     */
    override fun onFailure(call: Call<ApiResponse<List<SkillResponse>>>, t: Throwable) {
        liveData.value = ApiResult.Failure(dataSources.context.getString(R.string.no_net))
    }
}
