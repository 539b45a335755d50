/*
 * Gson model wrapping the optional result; toString prints it as Body(...).
 */
package app.update.model

import com.google.gson.annotations.SerializedName

data class UpdateBody(
    @SerializedName("result") val result: UpdateResult?
) {
    override fun toString(): String = "Body(result=$result)"
}
