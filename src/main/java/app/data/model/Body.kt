package app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Returns the set of response results.
 */
data class Body(
    @SerializedName("next") val next: String? = null,

    /**
     * Returns the list of [Result] items.
     */
    @SerializedName("result") val result: List<Result>? = null,
)
