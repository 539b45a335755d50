/*
 * Declares the Retrofit quiz endpoints for fetching a question, posting an answer and requesting a
 * hint. Each returns an unexecuted Call of ApiResponse.
 */
package app.quiz.api

import app.model.UserAnswer
import app.network.model.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuizApi {
    @GET("v2/public/quiz/question/{path}")
    fun fetchQuestion(@Path("path") path: String): Call<ApiResponse<QuestionBody>>

    @POST("v2/protected/quiz/answer")
    fun submitAnswer(@Body userAnswer: UserAnswer): Call<ApiResponse<AnswerResponseBody>>

    /**
     * Uses POST under the protected prefix, unlike the public question fetch.
     */
    @POST("v2/protected/quiz/questionHint/{path}")
    fun fetchQuestionHint(@Path("path") path: String): Call<ApiResponse<HintResponse>>
}
