package app.profile.api

import app.network.model.User
import com.google.gson.annotations.SerializedName

/**
 * The data class for the API response.
 */
data class UpdateDataResponse(
    @SerializedName("result") var result: User?
)
