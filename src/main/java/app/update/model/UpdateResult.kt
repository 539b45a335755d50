/*
 * Gson model holding the optional android update; toString prints it as Result(...).
 */
package app.update.model

import com.google.gson.annotations.SerializedName

data class UpdateResult(
    @SerializedName("android") val android: AndroidUpdate?
) {
    override fun toString(): String = "Result(android=$android)"
}
