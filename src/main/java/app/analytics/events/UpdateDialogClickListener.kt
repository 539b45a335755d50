/*
 * On click, opens this app's Play Store listing, built from the application package name, through
 * an ACTION_VIEW intent, and then runs the cancel action.
 */
package app.analytics.events

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

class UpdateDialogClickListener(val context: Context, val cancelAction: () -> Unit) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val uri = Uri.parse(
            "https://play.google.com/store/apps/details?id=" + context.applicationContext.packageName
        )
        context.startActivity(Intent(Intent.ACTION_VIEW, uri));
        cancelAction()
    }
}
