/*
 * Registers the device from an OtpViewModel. It suspends until a RegisterDeviceBody is built from
 * the advertising ID and the messaging token, adds install-referrer attribution read from app
 * preferences, and passes the body to the repository.
 */
package app.auth.viewmodels

import app.deviceinfo.AdvertisingInfoListener
import app.net.body.RegisterDeviceBody
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun OtpViewModel.registerDeviceCoroutine() {
    val body = suspendCoroutine<RegisterDeviceBody?> { cont ->
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
            val androidId = adInfo.id
            // AdvertisingInfoListener receives cont and the ID, so it is what resumes the
            // coroutine once the token task completes.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(AdvertisingInfoListener(cont, androidId))
        } catch (e: Exception) {
            // Any failure while reading the advertising info resumes with null, and nothing is
            // registered.
            cont.resume(null)
        }
    }

    body?.let { b ->
        val utmSource =
            appPreference.getInstallReferrerParam("utm_source")
                ?: if (appPreference.getInstallReferrerParam("gclid") != null) {
                    "google"
                } else null

        // Example: with no utm_source but a gclid parameter, utmSource becomes "google"; with
        // neither, it stays null.
        b.utmSource = utmSource
        b.utmCampaign =
            appPreference.getInstallReferrerParam("utm_campaign")
        b.googleInstallReferrer = appPreference.getString(appPreference.installReferrerStringKey)

        repository.registerDevice(b, false)
    }
}
