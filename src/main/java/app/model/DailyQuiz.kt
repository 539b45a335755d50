/*
 * Holds a coin amount, read from the coins key.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * If coins is missing, Gson leaves the value at 0.
 */
data class DailyQuiz(@SerializedName("coins") val coins : Int)
