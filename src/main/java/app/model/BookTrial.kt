/*
 * Holds a coin amount, read from the coins key.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * If coins is absent from the JSON, Gson leaves it at 0.
 */
data class BookTrial(@SerializedName("coins") val coins : Int)
