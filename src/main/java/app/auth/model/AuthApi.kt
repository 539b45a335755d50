/*
 * Declares the Retrofit endpoints for login, signup, form-based token requests, OTP generation and
 * verification, and profile updates. Each method only builds a Call, and nothing is sent until the
 * caller executes or enqueues it. The declared body type decides how the response is parsed.
 */
package app.auth.model

import com.app.campk12.coding.auth.domain.SignUp
import app.network.model.ApiResponse
import app.network.model.ApiService
import app.network.model.NewApiResponse
import app.profile.api.UpdateData
import app.profile.api.UpdateDataResponse
import app.auth.request.GenerateOtpRequestBody
import app.auth.request.LoginRequestBody
import app.auth.request.VerifyOtpRequestBody
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthApi: ApiService {

    @POST("v2/public/auth/login")
    fun logIn(@Body loginRequestBody: LoginRequestBody): Call<ApiResponse<SignInUserBody>>

    @POST("v2/public/auth/signup")
    fun signUp(@Body signUp: SignUp): Call<ApiResponse<SignInUserBody>>

    /**
     * Each map entry becomes one form field, and the reply stays an untyped JsonObject.
     */
    @FormUrlEncoded
    @POST("v4/token")
    fun requestToken(@FieldMap params: Map<String, String>): Call<JsonObject>
    @POST("v2/public/auth/generateAuthOTP?device=android")
    fun generateOtp(@Body body: GenerateOtpRequestBody):Call<GenerateOtpResponse>

    @POST("v2/public/auth/authenticateWithOTP")
    fun authenticateWithOtp(@Body body: VerifyOtpRequestBody): Call<NewApiResponse<VerifyOtpResponse>>

    /**
     * Only this path sits under protected rather than public.
     */
    @PUT("v2/protected/user/profile")
    fun updateProfile(@Body data: UpdateData?): Call<ApiResponse<UpdateDataResponse>>
}
