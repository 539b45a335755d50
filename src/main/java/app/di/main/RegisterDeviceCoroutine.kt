/*
 * Builds a device registration body from the advertising id and the messaging token, adds
 * install-referrer attribution from preferences, and sends it to the repository. If the lookup
 * throws, nothing is registered.
 */
package app.di.main

import app.deviceinfo.AdvertisingInfoListener
import app.net.body.RegisterDeviceBody
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun MainViewModel.registerDevice(){
    val deviceInfo = suspendCoroutine<RegisterDeviceBody?> { continuation ->
        try {
            // getAdvertisingIdInfo blocks, which is why launchStartupWork runs this on
            // Dispatchers.IO, and any exception here resumes with null.
            val advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val advertisingId = advertisingInfo.id
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.token.addOnCompleteListener(
                AdvertisingInfoListener(continuation, advertisingId)
            )
        }catch (t:Exception){
            continuation.resume(null)
        }
    }
    deviceInfo?.let { info ->
        // Installs that only carry a gclid are attributed to Google
        info.utmSource = appPreference.getInstallReferrerParam("utm_source") ?: if(appPreference.getInstallReferrerParam("gclid")!=null) "google" else null
        info.utmCampaign = appPreference.getInstallReferrerParam("utm_campaign")
        info.googleInstallReferrer = appPreference.getString(appPreference.installReferrerStringKey)
        // Reached only when AdvertisingInfoListener resumed the continuation with a non-null body.
        repository.registerDevice(info, true)
    }
}
