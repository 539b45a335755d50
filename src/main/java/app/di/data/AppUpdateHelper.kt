/*
 * Wraps a Play Core AppUpdateManager so callers can learn whether a flexible update is pending or
 * already downloaded. When they stop watching install progress, it records that the prompt was
 * dismissed. checkForUpdate reads the update info asynchronously and calls back only for the
 * states it accepts. unregisterListener writes the dismissal to preferences and then detaches the
 * listener.
 */
package app.di.data

import android.content.Context
import app.storage.AppPreferences
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateHelper(context: Context, val appPreference: AppPreferences) {
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context.applicationContext ?: context)

    /**
     * Calls back with the update info and its install status when a flexible update is available
     * or one has already been downloaded.
     */
    fun checkForUpdate(onUpdate: (AppUpdateInfo, Int) -> Unit) {
        // Only a success listener is attached, so a failed info request produces no callback at
        // all.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED ||
                (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
            ) onUpdate(info, info.installStatus())
        }
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        // Every unregister counts as a dismissal, whatever the current install state.
        appPreference.markUpdateDismissed()
        appUpdateManager.unregisterListener(listener)
    }
}
