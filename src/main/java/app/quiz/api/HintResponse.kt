/*
 * Carries a hint's text, its cost and the updated user, read from the keys hint, hintcost and
 * user.
 */
package app.quiz.api

import app.model.UserResponse
import com.google.gson.annotations.SerializedName

data class HintResponse(

        @SerializedName("hint")
        var hint: String? = null,

        @SerializedName("hintcost")
        var hintCost: Int = 0,

        @SerializedName("user")
        var user: UserResponse? = null

) {
    /**
     * Prints the JSON key hintcost rather than the property name hintCost.
     */
    override fun toString(): String {

        return "HintResponse(" +
                "hint=$hint, " +
                "hintcost=$hintCost, " +
                "user=$user" +
                ")"
    }
}
