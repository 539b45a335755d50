/*
 * Holds one user from a search reply, each field bound to its JSON key by @SerializedName. Every
 * parameter has a default, so a key missing from the JSON keeps that default, and the last four
 * var fields can be changed after parsing.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

data class DbUser(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("coins")
    val coins: Int = 0,
    @SerializedName("grade")
    val grade: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("profile_picture")
    val profilePicture: String? = null,
    @SerializedName("totalSkills")
    val totalSkills: Int = 0,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("loading")
    var loading: Boolean = false,
    @SerializedName("addToCamp")
    var addToCamp: Boolean = false,
    @SerializedName("requestSent")
    var requestSent: Boolean = false,
    @SerializedName("status")
    var status: String? = null
) {

}
