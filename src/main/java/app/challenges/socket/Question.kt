package app.challenges.socket

import com.google.gson.annotations.SerializedName

/**
 * Data class for question info.
 *
 * @property id - question id
 * @property text - question text
 * @property options - list of options as [String]
 * @property displayTime - display time of the question
 */
data class Question (
    @SerializedName("id")
    val id: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("options")
    val options: ArrayList<String?>?,
    @SerializedName("display_time")
    val displayTime: Long?)
