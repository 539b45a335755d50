/*
 * A Gson model of a user's streak, coins, coin multiplier, skills, rank and base coins, all
 * declared as non-null integers.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("streak")
    val streak: Int,
    @SerializedName("coinMultiplier")
    val coinMultiplier: Int,
    @SerializedName("skills")
    val skills: Int,
    @SerializedName("coins")
    val coins: Int,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("baseCoins")
    val baseCoins: Int
)
