/*
 * Gson model of the android update config; a missing min_version parses as 0, and toString prints
 * Android(...).
 */
package app.update.model

import com.google.gson.annotations.SerializedName

data class AndroidUpdate(
    @SerializedName("min_version") val minVersion: Int,
    @SerializedName("soft_update") val softUpdate: SoftUpdate?
) {
    override fun toString(): String = "Android(minVersion=$minVersion, softUpdate=$softUpdate)"
}
