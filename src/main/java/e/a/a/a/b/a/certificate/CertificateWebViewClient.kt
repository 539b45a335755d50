/*
 * Hides the loader once the page commits a visible frame, and reloads the page if no frame has
 * been committed 1.5 seconds after the load finishes. Both callbacks share the activity's
 * pendingLoad flag, which onPageCommitVisible sets and onPageFinished reads.
 */
package e.a.a.a.b.a.certificate

import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.campk12.coding.profile.ui.activities.CertificateActivity
import app.support.BindingAdapters

class CertificateWebViewClient(private val activity: CertificateActivity) : WebViewClient() {

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        activity.pendingLoad = true
        BindingAdapters.hide(activity.binding.loader)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // reload the page if it has not become visible yet
        Handler().postDelayed({
            // The check runs 1500 ms after onPageFinished on the Handler's thread, so a commit
            // that arrives within that window stops the reload.
            if(!activity.pendingLoad){
                activity.binding.webView.reload()
            }
        }, 1500)
    }
}
