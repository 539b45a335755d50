package com.app.campk12.coding.main.ui

import android.view.View

/** The install button of the downloaded-update prompt: completes the flexible update. */
class InstallClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.inAppUpdateManager.appUpdateManager.completeUpdate()
    }
}
