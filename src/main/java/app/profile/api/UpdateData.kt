package app.profile.api

import com.google.gson.annotations.SerializedName

/**
 * The profile fields to update.
 */
data class UpdateData(
    @SerializedName("name") var name: String? = null,
    @SerializedName("about") var about: String? = null,
    @SerializedName("grade") var grade: Int? = null,
    @SerializedName("school") var school: String? = null,
    @SerializedName("hobbies") var hobbies: String? = null,
    @SerializedName("profilePic") var profilePic: String? = null,
    @SerializedName("hasLaptop") var hasLaptop: String? = null,
    @SerializedName("userType") var userType: String? = null
)
