/*
 * Gson model of a game's id, format, type and categories. It is a GameEvent subtype, so it can be
 * carried as a payload.
 */
package app.challenges.socket

import com.google.gson.annotations.SerializedName

data class GameConfig(
    @SerializedName("id")
    val id: String?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("category")
    val category: ArrayList<String>?
) : GameEvent()
