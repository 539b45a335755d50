/*
 * Maps Play install state updates onto the activity's download progress and install prompt.
 * Pending shows 0 percent, downloading shows the share of bytes received, and downloaded shows the
 * install prompt. Any other status is ignored.
 */
package app.challenge.request

import com.app.campk12.coding.main.ui.MainActivity
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class InstallStateListener(private val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when {
            state.installStatus() == InstallStatus.PENDING -> MainActivity.showDownloadProgress(activity, 0)
            state.installStatus() == InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytes = state.totalBytesToDownload()

                // Updates with a zero or unknown total are skipped so there is no division by
                // zero. Multiplying before dividing keeps precision, so 2,500,000 of 10,000,000
                // bytes gives 25.
                if (totalBytes > 0) {
                    val percentage = (bytesDownloaded * 100L / totalBytes).toInt()
                    MainActivity.showDownloadProgress(activity, percentage)
                }
            }
            state.installStatus() == InstallStatus.DOWNLOADED -> MainActivity.showInstallPrompt(activity)
        }
    }

}
