/*
 * Wraps a single QuestionResponse under the JSON key question. The value may be null.
 */
package app.quiz.api

import com.google.gson.annotations.SerializedName

data class QuestionBody(@SerializedName("question") var question: QuestionResponse? = null)
