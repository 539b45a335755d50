/*
 * Builds a free-class booking request from the stored user profile and install-referrer
 * parameters, and sends it through the repository's API service. Results go through a per-call
 * LiveData that FreeClassResultObserver relays into resultLiveData for the UI.
 */
package app.home.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.model.BookFreeClassRequestBody
import app.data.model.BookFreeClassResponse
import app.di.config.BookFreeClassCallback
import app.di.config.HomeRepository
import app.net.body.ApiResult
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel

class BookFreeClassViewModel(
    val appPreference: AppPreferences, val homeRepository: HomeRepository
) : ClickThrottleStateViewModel() {
    /**
     * Mediator that each bookFreeClass call attaches a fresh source to, so repeated bookings feed
     * one observable stream.
     */
    var resultLiveData = MediatorLiveData<ApiResult<*>>()

    fun bookFreeClass(name: String, email: String, course: String?) {
        val requestBody: BookFreeClassRequestBody = BookFreeClassRequestBody()
        requestBody.name = name
        requestBody.email = email
        requestBody.number = appPreference.getUserProfile()?.parentPhone
        requestBody.studentName = appPreference.getUserProfile()?.name
        // A profile grade of 5 gives "Grade 5".
        requestBody.grade = "Grade ${appPreference.getUserProfile()?.grade}"
        // An explicit course overrides the profile's hasLaptop value in the laptop field.
        requestBody.laptop = course ?: appPreference.getUserProfile()?.hasLaptop
        // When utm_source is absent but a gclid referrer parameter exists, the source is set to
        // "google". With neither present, the source stays null.
        var source = appPreference.getInstallReferrerParam("utm_source")
        if (source == null) {
            val gclId = appPreference.getInstallReferrerParam("gclid")
            if (gclId != null) {
                source = "google"
            }
        }
        requestBody.utmSource = source
        requestBody.utmMedium = appPreference.getInstallReferrerParam("utm_medium")
        requestBody.utmCampaign = appPreference.getInstallReferrerParam("utm_campaign")
        requestBody.utmTerm = appPreference.getInstallReferrerParam("utm_term")
        requestBody.utmContent = appPreference.getInstallReferrerParam("utm_content")
        // Throws if no profile is stored, after the request body is already filled.
        val appState = appPreference.getUserProfile()!!
        val liveData = MutableLiveData<ApiResult<BookFreeClassResponse>>()
        homeRepository.apiService.updateBookTrial(requestBody).enqueue(BookFreeClassCallback(homeRepository, appState, liveData))
        // The observer is added after enqueue; LiveData still delivers a value posted in between
        // once the source becomes active.
        resultLiveData.addSource(liveData, FreeClassResultObserver(liveData, this))
    }

    /**
     * Also true when no profile is stored at all.
     */
    fun isProfileIncomplete() = appPreference.getUserProfile()?.hasLaptop == null
}
