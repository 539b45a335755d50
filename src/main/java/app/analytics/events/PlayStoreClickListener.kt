package app.analytics.events

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Click listener which opens the app's page in the Play Store.
 */
class PlayStoreClickListener(val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Uses the running package name, so each applicationId opens its own listing.
        val uri =
            Uri.parse("https://play.google.com/store/apps/details?id=" + context.applicationContext.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }
}
