package app.deviceinfo

import android.os.Build
import app.net.body.RegisterDeviceBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Bridges a callback into a suspended coroutine and resumes it exactly once for each call to onComplete().
 */
class AdvertisingInfoListener(
    private val continuation: Continuation<RegisterDeviceBody?>,
    private val advertisingId: String?
) : com.google.android.gms.tasks.OnCompleteListener<String> {
    override fun onComplete(task: com.google.android.gms.tasks.Task<String>) {
        // When the task failed the caller receives null instead of an exception.
        val registerDeviceBody = if (task.isSuccessful) {
            val deviceToken = task.result ?: ""
            val brand = Build.MANUFACTURER
            val model = Build.MODEL
            // Release and build ID are joined, e.g. "13" and "TQ3A" give "13(TQ3A)".
            val osVersion = Build.VERSION.RELEASE + "(" + Build.ID + ")"
            val versionName = "2.3.6"

            RegisterDeviceBody(
                advertisingId ?: "",
                brand,
                model,
                deviceToken,
                versionName,
                osVersion
            )
        } else {
            null
        }
        continuation.resume(registerDeviceBody)
    }
}
