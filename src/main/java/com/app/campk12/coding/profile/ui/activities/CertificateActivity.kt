/*
 * Shows a course certificate in a WebView by handing the certificate URL from the launching intent
 * to the Google Docs embedded viewer, with the course name as the screen title. onCreate runs in a
 * fixed order: status bar, layout, preference and analytics objects from the app component,
 * WebView settings, back button, then the page load and an analytics event. The analytics object
 * must be assigned before that final event is sent.
 */
package com.app.campk12.coding.profile.ui.activities

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import app.analytics.events.AnalyticsEvent
import app.analytics.events.BottomTab
import app.analytics.events.ProfileCertificateEvent
import app.ui.binding.CertificateLayoutBinding
import app.di.AppComponentImpl
import e.a.a.a.b.a.certificate.CertificateWebViewClient
import app.support.setWhiteStatusBar
import app.support.triggerHapticFeedback
import app.ui.BaseActivity
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R

class CertificateActivity : BaseActivity() {
    lateinit var binding: CertificateLayoutBinding
    var pendingLoad = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // status bar colour
        window?.apply {
            setWhiteStatusBar()
            statusBarColor = resources.getColor(R.color.color_code_C0DDFF, null)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }

        binding = CertificateLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Both casts are unchecked and throw ClassCastException if the application or its
        // component is of another class.
        val appComponent = (this.application as MainApplication).appComponent as AppComponentImpl

        appPreference = appComponent.preferenceHelperProvider.get()
        analyticsManager = appComponent.analyticsManagerProvider.get()

        binding.certificateWebView.webViewClient = CertificateWebViewClient(this)
        with(binding.certificateWebView.settings) {
            setSupportZoom(false)
            builtInZoomControls = false
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            javaScriptEnabled = true
        }

        binding.backNav.setOnClickListener {
            binding.backNav.triggerHapticFeedback()
            onBackPressedDispatcher.onBackPressed()
        }

        intent?.apply {
            val courseName = getStringExtra("courseName")
            binding.title.setText(courseName)
            // The !! throws NullPointerException when the extra is missing, so every caller must
            // supply certificateUrl.
            val certificateUrl = getStringExtra("certificateUrl")!!

            // Uri.encode percent-encodes the whole URL so its own ? and & stay inside the viewer's
            // url parameter; for example a?b=1 becomes a%3Fb%3D1.
            binding.certificateWebView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(certificateUrl)}")

            // send analytics
            val src = getStringExtra("source")
            // No event is sent unless both the course name and the source are non-empty.
            if (!courseName.isNullOrEmpty() && !src.isNullOrEmpty()) {
                val type = if (getBooleanExtra("isSelfProfileCourse", false)) {
                    ProfileCertificateEvent.SELF
                } else {
                    ProfileCertificateEvent.OTHERS
                }
                // valueOf throws IllegalArgumentException unless the source string exactly matches
                // a BottomTab constant name.
                val source = BottomTab.valueOf(src)
                val bundle = Bundle()
                bundle.putString("course_name", courseName)
                bundle.putString("source", source.value)
                analyticsManager.trackEvent(AnalyticsEvent(type.value, bundle))
            }
        }
    }
}
