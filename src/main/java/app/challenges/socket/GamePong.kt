/*
 * Gson model of a pong reply that carries one processed Long.
 */
package app.challenges.socket

import com.google.gson.annotations.SerializedName

data class GamePong(
        @SerializedName("processed")
        val processed: Long
)
