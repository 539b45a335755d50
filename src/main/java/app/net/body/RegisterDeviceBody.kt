/*
 * Gson request body for registering a device, with its advertising ID, make, model, push token,
 * app version and OS version.
 */
package app.net.body

import com.google.gson.annotations.SerializedName

/**
 * os defaults to "android". The install timestamp and the three attribution fields start null.
 * Only the attribution fields are public vars, so callers can fill them in after construction.
 */
data class RegisterDeviceBody(
    @SerializedName("advertising_id") private val advertisingId: String,
    @SerializedName("make") private val make: String,
    @SerializedName("model") private val model: String,
    @SerializedName("fcm_token") private val fcmToken: String,
    @SerializedName("app_version") private val appVersion: String,
    @SerializedName("os_version") private val osVersion: String,
    @SerializedName("os") private val os: String = "android",
    @SerializedName("install_timestamp") private var installTimestamp: String? = null,
    @SerializedName("utm_source") var utmSource: String? = null,
    @SerializedName("utm_campaign") var utmCampaign: String? = null,
    @SerializedName("google_install_referrer") var googleInstallReferrer: String? = null
)
