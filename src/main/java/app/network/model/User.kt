/*
 * Holds one user record as parsed by Gson, with each property bound to its JSON key through
 * @SerializedName, so a Kotlin property can be renamed without changing parsing. Every property is
 * nullable and mutable, so a key missing from the JSON leaves that property null and callers must
 * null-check each one.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * Data-class equals, hashCode and copy cover all nineteen properties, including the nested
 * guardian.
 */
data class User(
    @SerializedName("id") var id: String?,
    @SerializedName("username") var username: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("about") var about: String?,
    @SerializedName("grade") var grade: Int?,
    @SerializedName("school") var school: String?,
    @SerializedName("hobbies") var hobbies: String?,
    @SerializedName("gender") var gender: String?,
    @SerializedName("skills") var skills: Int?,
    @SerializedName("coins") var coins: Int?,
    @SerializedName("rank") var rank: Int?,
    @SerializedName("streak") var streak: Int?,
    @SerializedName("coinMultiplier") var coinMultiplier: Int?,
    @SerializedName("profilePicCropped") var profilePicCropped: String?,
    @SerializedName("profilePicOriginal") var profilePicOriginal: String?,
    @SerializedName("hasLaptop") var hasLaptop: String?,
    @SerializedName("showBookTrial") var showBookTrial: Boolean?,
    @SerializedName("userType") var userType: String?,
    @SerializedName("guardian") var guardian: Guardian?
)
