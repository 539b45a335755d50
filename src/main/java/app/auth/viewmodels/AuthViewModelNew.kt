package app.auth.viewmodels

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.api.AuthRepository
import app.auth.request.GenerateOtpRequestBody
import app.auth.model.VerifyOtpResponse
import app.net.body.ApiResult
import app.network.model.CardColor
import app.storage.AppPreferences

class AuthViewModelNew(
    context: Application,
    val appPreference: AppPreferences,
    val repository: AuthRepository
) : AuthBaseViewModel(context, repository) {

    /**
     * Internal so the registerDeviceCoroutine extension can pass it to AdvertisingIdClient.
     */
    internal val application: Application = context

    var phoneNumber = ""
    var countryCode = 91
    var deviceToken: String? = null
    var authToken: String? = null

    var otpCode: String? = null
        set(value) {
            field = value
        }

    var user: VerifyOtpResponse? = null

    /**
     * Holds only '+' and the country code. For example, countryCode 91 gives "+91".
     */
    val getFullPhoneNumber: String
        get() {
            val stringBuilder = StringBuilder()
            stringBuilder.append('+')
            stringBuilder.append(countryCode)
            return stringBuilder.toString()
        }

    val otpRequestResult = MediatorLiveData<ApiResult<Boolean>>()
    val errorMessage = MediatorLiveData<String>()
    val registerResult = MediatorLiveData<ApiResult<Boolean>>()
    val verifyResult = MediatorLiveData<ApiResult<Boolean>>()
    val loginResult = MediatorLiveData<ApiResult<Boolean>>()
    val isLoading = MutableLiveData(false)
    var resendTimeout: Int? = null

    val showTermsError = MutableLiveData<Boolean>()
    /**
     * LiveData.value may only be set on the main thread, and so may every show/hide helper here.
     */
    fun showTermsError() { showTermsError.value = true }

    fun postSnackbar(message: Pair<CardColor, String>) {
        snackbarMessage.value = message
    }

    val showNoInternet = MutableLiveData<Boolean>()
    fun showNoInternet() { showNoInternet.value = true }

    val snackbarMessage = MutableLiveData<Pair<CardColor, String>?>()
    val showLoader = MutableLiveData<Boolean>()
    fun hideLoader() { showLoader.value = false }

    val showConfirm = MutableLiveData<Boolean>()

    val showNameError = MutableLiveData(false)
    fun showNameError() { showNameError.value = true }
    fun hideNameError() { showNameError.value = false }

    val showDialog = MutableLiveData<Boolean>()

    fun showLoading() { isLoading.value = true }
    fun hideLoading() { isLoading.value = false }

    val selectedIndex = MutableLiveData(0)
    val showRetry = MutableLiveData<Boolean>()

    private val shouldRetry = MutableLiveData<Boolean?>()
    /**
     * An unset or null value counts as false.
     */
    fun getShouldRetry(): Boolean { return shouldRetry.value ?: false }

    val showResendButton = MutableLiveData<Boolean>()
    fun enableResend() {
        // Nothing happens when isClickAllowed() returns false.
        if (isClickAllowed()) showResendButton.value = true
    }

    fun hideResendButton() { showResendButton.value = false }

    /**
     * Observers of otpRequestResult must accept null after this.
     */
    fun clearOtpRequest() { otpRequestResult.value = null }

    val showOtpInput = MutableLiveData<Boolean>()
    fun enableOtpInput() {
        if (isClickAllowed()) showOtpInput.value = true
    }

    fun hideOtpInput() { showOtpInput.value = false }

    val showError = MutableLiveData<Boolean>()
    val showSuccess = MutableLiveData<Boolean>()
    val showProgress = MutableLiveData<Boolean>()
    val showPhoneInput = MutableLiveData<Boolean>()

    /**
     * Each call attaches another source. OtpStatusObserver detaches it once a result other than
     * ApiResult.Value arrives.
     */
    fun requestOtp() {
        val req = GenerateOtpRequestBody(getFullPhoneNumber, phoneNumber)
        val ld = repository.generateOtp(req)
        // MediatorLiveData throws if this LiveData instance is already a source, because the
        // observer object differs.
        otpRequestResult.addSource(ld, OtpStatusObserver(ld, this))
    }
}
