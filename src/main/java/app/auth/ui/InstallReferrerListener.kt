/*
 * Receives the result of connecting to the Play install referrer service. On OK it reads the
 * referrer string from the activity's client and hands it to the view model. On
 * SERVICE_UNAVAILABLE it asks the activity to connect again, and any other code is ignored.
 */
package app.auth.ui

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.app.campk12.coding.auth.ui.AuthActivity

class InstallReferrerListener(val activity: AuthActivity) : InstallReferrerStateListener {
    override fun onInstallReferrerServiceDisconnected() {}

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                val referrer = activity.installReferrerClient.installReferrer
                val referrerUrl: String = referrer.installReferrer
                activity.viewModel.saveInstallReferrer(referrerUrl)
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                activity.startReferrerConnection()
            }
        }
    }
}
