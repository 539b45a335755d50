/*
 * Runs the phone OTP sign-in and sign-up screens. requestOtp and verifyOtp build request bodies
 * from phoneNumber and countryCode, so both fields must be set before either is called. Each
 * repository LiveData is added as a source of a MediatorLiveData (otpRequestResult, verifyResult
 * or loginResult), and an observer that receives the source and this view model handles each
 * reply. updateUserData sends its profile update through verifyResult as well. Most remaining
 * members are LiveData flags that small methods set for the bound layouts.
 */
package app.auth.viewmodels

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.api.AuthRepository
import app.auth.request.GenerateOtpRequestBody
import app.auth.request.LoginRequestBody
import app.auth.request.VerifyOtpRequestBody
import app.profile.api.UpdateData
import androidx.lifecycle.viewModelScope
import code.app.shared.core.auth.otp.OtpRequestRateLimiter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.auth.model.VerifyOtpResponse
import app.net.body.ApiResult
import app.network.model.CardColor
import app.util.toProfile
import app.storage.AppPreferences

class OtpViewModel(
    context: Application,
    val appPreference: AppPreferences,
    val repository: AuthRepository
) : AuthBaseViewModel(context, repository) {

    internal val application: Application = context

    var phoneNumber = ""
    /**
     * getFullPhoneNumber turns this default of 91 into "+91".
     */
    var countryCode = 91
    // The sign-up answers: role, laptop, name and grade. The fragments read them under two names.
    var userRole: String? = null
    var laptopAnswer: String? = null
    var studentName: String? = null
    var grade: Int? = null
    /**
     * The setter writes laptopAnswer, so deviceToken and laptopAnswer always hold the same value.
     */
    var deviceToken: String?
        get() = laptopAnswer
        set(value) { laptopAnswer = value }
    /**
     * Writes go to userRole, so authToken and userRole can never differ.
     */
    var authToken: String?
        get() = userRole
        set(value) { userRole = value }

    /**
     * Setting otpCode overwrites studentName.
     */
    var otpCode: String?
        get() = studentName
        set(value) {
            studentName = value
        }

    /**
     * updateUserData reads this. When it is null, a new VerifyOtpResponse() is passed to the
     * observer instead.
     */
    var user: VerifyOtpResponse? = null

    /**
     * Returns only '+' and the country code, without phoneNumber. For example, countryCode 91
     * gives "+91".
     */
    val getFullPhoneNumber: String
        get() {
            val stringBuilder = StringBuilder()
            stringBuilder.append('+')
            stringBuilder.append(countryCode)
            return stringBuilder.toString()
        }

    /**
     * Each requestOtp call adds another source to this mediator.
     */
    @JvmField val otpRequestResult = MediatorLiveData<ApiResult<Boolean>>()
    @JvmField val errorMessage = MediatorLiveData<String>()
    @JvmField val registerResult = MediatorLiveData<ApiResult<Boolean>>()
    @JvmField val verifyResult = MediatorLiveData<ApiResult<Boolean>>()
    @JvmField val loginResult = MediatorLiveData<ApiResult<Boolean>>()
    @JvmField val isLoading = MutableLiveData(false)
    /**
     * Shares storage with grade.
     */
    var resendTimeout: Int?
        get() = grade
        set(value) { grade = value }

    @JvmField val showTermsError = MutableLiveData<Boolean>()
    fun showTermsError() { showTermsError.value = true }

    fun postSnackbar(message: Pair<CardColor, String>) {
        snackbarMessage.value = message
    }

    @JvmField val showNoInternet = MutableLiveData<Boolean>()
    fun showNoInternet() { showNoInternet.value = true }

    @JvmField val snackbarMessage = MutableLiveData<Pair<CardColor, String>>()
    @JvmField val showLoader = MutableLiveData<Boolean>()
    fun hideLoader() { showLoader.value = false }

    @JvmField val showConfirm = MutableLiveData<Boolean>()

    @JvmField val showNameError = MutableLiveData(false)
    fun showNameError() { showNameError.value = true }
    fun hideNameError() { showNameError.value = false }

    @JvmField val showDialog = MutableLiveData<Boolean>()

    fun showLoading() { isLoading.value = true }
    fun hideLoading() { isLoading.value = false }

    @JvmField val selectedIndex = MutableLiveData(0)
    @JvmField val showRetry = MutableLiveData<Boolean>()

    @JvmField val shouldRetry = MutableLiveData<Boolean?>()
    fun getShouldRetry(): Boolean { return shouldRetry.value ?: false }

    @JvmField val showResendButton = MutableLiveData<Boolean>()
    fun enableResend() {
        // isClickAllowed comes from AuthBaseViewModel. When it returns false, the flag is left
        // unchanged.
        if (isClickAllowed()) showResendButton.value = true
    }

    fun hideResendButton() { showResendButton.value = false }

    /**
     * Observers of otpRequestResult must accept null, because this emits null.
     */
    fun clearOtpRequest() { otpRequestResult.value = null }

    @JvmField val showOtpInput = MutableLiveData<Boolean>()
    fun enableOtpInput() {
        if (isClickAllowed()) showOtpInput.value = true
    }

    fun hideOtpInput() { showOtpInput.value = false }

    @JvmField val showError = MutableLiveData<Boolean>()
    @JvmField val showSuccess = MutableLiveData<Boolean>()
    @JvmField val showProgress = MutableLiveData<Boolean>()
    @JvmField val showPhoneInput = MutableLiveData<Boolean>()

    fun requestOtp() {
        // At most the limiter's count of requests in its interval reach the backend.
        if (!OtpRequestRateLimiter.tryAcquire()) {
            // The limit is reported through the same LiveData as a backend failure, and no request
            // is sent.
            otpRequestResult.value = ApiResult.Failure(OtpRequestRateLimiter.LIMIT_MESSAGE)
            return
        }
        // With countryCode 91, the body's countryCode field is "+91" and phoneNumber holds the
        // digits as entered.
        val req = GenerateOtpRequestBody(getFullPhoneNumber, phoneNumber)
        val ld = repository.generateOtp(req)
        otpRequestResult.addSource(ld, OtpStatusObserver(ld, this))
    }

    /** Sign-in by phone asks for the code the same way. */
    fun requestLoginOtp() = requestOtp()

    fun verifyOtp(code: String) {
        val ld = repository.verifyOtp(VerifyOtpRequestBody(getFullPhoneNumber, phoneNumber, code))
        // The verified user is kept for the sign-up details; the result goes to the OTP screen.
        verifyResult.addSource(ld) {
            UserDataObserver(ld, this).onChanged(it)
            // The cast is unchecked, so it does not fail at runtime. verifyResult's observers
            // receive the same object. Any emission other than ApiResult.Value, null included,
            // detaches the source.
            @Suppress("UNCHECKED_CAST")
            verifyResult.value = it as ApiResult<Boolean>?
            if (it !is ApiResult.Value) verifyResult.removeSource(ld)
        }
    }

    fun login(email: String, password: String) {
        val ld = repository.login(LoginRequestBody(email, password))
        loginResult.addSource(ld, LoginStatusObserver(ld, this))
    }

    /** Saves the sign-up answers through the profile update; the reply is merged into the stored profile. */
    fun updateUserData(updateData: UpdateData) {
        // A new user signs in with the verified token before the details are saved.
        user?.let { if (it.isNewUser) { appPreference.saveProfile(it.user?.toProfile()); appPreference.saveToken(it.token) } }
        // The stored profile is tried first, then the verified user converted with toProfile. If
        // neither exists, the method returns before any request, and verifyResult gets nothing.
        val ld = repository.updateProfile(updateData, appPreference.userProfile ?: user?.user?.toProfile() ?: return)
        // Results land in verifyResult, so whatever observes OTP verification also sees the
        // profile-update reply.
        verifyResult.addSource(ld, OtpResultObserver(ld, user ?: VerifyOtpResponse(), this, updateData))
    }

    /** Sign-in or sign-up is done: the activity routes on. */
    override fun completeLogin() {
        authCompleted.value = true
    }

    @JvmField val authCompleted = MutableLiveData(false)
    @JvmField val navigateEvent = MutableLiveData(false)
    @JvmField val openEmailSignIn = MutableLiveData(false)
    /**
     * This is the same LiveData object as showNoInternet, so showNoInternet() updates both names.
     */
    @JvmField val isNoInternetVisible = showNoInternet
    fun consumeNavigation() { navigateEvent.value = false }
    /** Continue on a sign-up details page. */
    fun onActionClick() { if (isClickAllowed()) navigateEvent.value = true }
    fun resetConfirm() { showConfirm.value = false }
    fun showSplash() { showSplash.value = true }
    fun showMessage(message: Pair<CardColor, String>) = postSnackbar(message)
    fun canProceed() = isClickAllowed()

    // The phone-number screen's binding (fragment_phone_number): its back arrow, its error state
    // (the shared error flag) and its two buttons; next requests the OTP.
    @JvmField val backArrowVisible = MutableLiveData(true)
    /**
     * This is the same object as showError, so clearErrors() also resets stateError.
     */
    @JvmField val stateError: androidx.lifecycle.LiveData<Boolean> = showError
    @JvmField val backEvent = MutableLiveData<Boolean>()
    fun onBackClicked() { backEvent.value = true }
    fun onNextClicked() = requestOtp()
    fun privacyPolicy() { showSuccess.value = true }
    fun tos() { showProgress.value = true }
    /**
     * Returns true when showRetry is null or false.
     */
    fun isRetryAllowed() = showRetry.value != true
    fun isValidInput() = phoneNumber.isNotEmpty()
    fun loadState() { isLoading.value = false }
    fun clearErrors() { showError.value = false; hideNameError() }
    /**
     * Only sets authCompleted. A user who is not logged in leaves it unchanged.
     */
    fun checkSession() { if (appPreference.isUserLoggedIn()) authCompleted.value = true }
    fun getZipCode() = countryCode
    fun getCountryCode() = getFullPhoneNumber

    fun saveInstallReferrer(referrer: String) {
        appPreference.saveString(appPreference.installReferrerStringKey, referrer)
        // Prefixing "?" lets Uri parse the referrer as a query string. For example,
        // "utm_source=a&utm_medium=b" gives {utm_source=a, utm_medium=b}. A repeated key keeps the
        // value that getQueryParameter returns, which is its first.
        val params = android.net.Uri.parse("?$referrer").let { uri -> uri.queryParameterNames.associateWith { uri.getQueryParameter(it) } }
        // The parsed parameters are saved as JSON under their own key, next to the raw referrer
        // string.
        appPreference.saveString(appPreference.installReferrerParamsKey, com.google.gson.Gson().toJson(params))
    }

    fun registerDevice() {
        // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) { registerDeviceCoroutine() }
    }
}
