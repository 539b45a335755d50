/*
 * Holds the body of getProductConfig, which arrives wrapped in NewApiResponse.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * result is null when the result key is missing.
 */
data class ProductConfigResponse(@SerializedName("result") val result : QuizResult?)
