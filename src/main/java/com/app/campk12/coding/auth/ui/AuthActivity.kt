/*
 * Runs the OTP sign-in screen. It inflates the data-bound layout, injects the view-model factory
 * from a data subcomponent, opens an install-referrer connection and then reacts to LiveData flags
 * on OtpViewModel. When authCompleted becomes true, it either sends a matching deep link to
 * ChallengeActivity or opens MainActivity in a cleared task, and then finishes. Coloured messages
 * appear in titleView and fade out. Spans set by applyClickableLinks raise flags that observers
 * turn into custom-tab openings and then clear.
 */
package com.app.campk12.coding.auth.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Observer
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.ChallengeActivity
import com.app.campk12.coding.main.ui.MainActivity
import app.di.AppComponentImpl
import app.di.data.QuizViewModelFactory
import app.network.model.CardColor
import app.ui.BaseActivity
import app.ui.binding.LoaderScreenBinding
import androidx.databinding.DataBindingUtil
import app.auth.ui.InstallReferrerListener
import app.auth.ui.OtpMessageAnimatorListener
import app.auth.ui.StepIndicator
import app.auth.viewmodels.OtpViewModel
import app.analytics.events.UrlOpener.openCustomTabDefault
import app.extensions.gone
import app.util.visible
import javax.inject.Inject

class AuthActivity : BaseActivity() {
    lateinit var binding: LoaderScreenBinding
    @Inject
    lateinit var factory: QuizViewModelFactory
    lateinit var installReferrerClient: InstallReferrerClient
    private lateinit var installReferrerStateListener: InstallReferrerStateListener
    /**
     * Created lazily on first access using factory, so it must not be read before
     * dataComponent.inject(this) assigns factory.
     */
    val viewModel: OtpViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            statusBarColor = Color.WHITE
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_auth, null, false)
        setContentView(binding.root)
        val dataComponent =
            (this.application as MainApplication).appComponent.createDataSubcomponent().create() as AppComponentImpl.DataSubcomponentImpl
        // Must stay ahead of binding.setViewModel(viewModel), the first read of viewModel;
        // otherwise the delegate reads the uninitialised lateinit factory and throws.
        dataComponent.inject(this)
        installReferrerClient = InstallReferrerClient.newBuilder(this).build()
        installReferrerStateListener = InstallReferrerListener(this)
        // Uses the client and listener assigned just above; the connection opened here is closed
        // in onStop.
        startReferrerConnection()
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        viewModel.authCompleted.observe(this, Observer {
            if (it) {
                val pathSegments = intent.data?.pathSegments
                var firstSegment: String? = null
                // firstSegment stays null when there is no data URI or it has no path, so that
                // case falls through to MainActivity.
                if (!pathSegments.isNullOrEmpty()) {
                    firstSegment = intent.data?.pathSegments!![0]
                }
                // Only a link whose first path segment equals this string resource is routed to
                // ChallengeActivity, carrying the same data URI.
                if (firstSegment == getString(2131886181)) {
                    val deepLink = intent.data
                    val challengeIntent = Intent(this, ChallengeActivity::class.java)
                    challengeIntent.data = deepLink
                    // Adds the parent activities declared for ChallengeActivity beneath it, so
                    // Back leads to them instead of leaving the app.
                    TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(challengeIntent)
                        .startActivities()
                } else {
                    val mainIntent = Intent(this, MainActivity::class.java)
                    // NEW_TASK with CLEAR_TASK discards the existing task, so Back from
                    // MainActivity cannot return to this screen.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(mainIntent)
                }
                finish()
            }
        })

        // Shows or hides the whole progress-tick layout, not a single view.
        viewModel.showTermsError.observe(this, Observer {
            if (it) {
                binding.progressTickBinding.root.visible()
            } else {
                binding.progressTickBinding.root.gone()
            }
        })
        viewModel.snackbarMessage.observe(this, Observer {
            // Only GREEN and RED show text; any other colour, including the NULL reset written by
            // showOtpMessage, is ignored, so the reset does not loop.
            if (it.first == CardColor.GREEN) {
                binding.titleView.setBackgroundColor(getColor(R.color.commit_color))
                showOtpMessage(it.second)
            } else if (it.first == CardColor.RED) {
                binding.titleView.setBackgroundColor(getColor(R.color.bpe_red))
                showOtpMessage(it.second)
            }
        })

        val byNameTextView =
            binding.progressTickBinding.imageOne

        val byPopularitytextView =
            binding.progressTickBinding.imageTwo
        val byRatingTextView =
            binding.progressTickBinding.imageThree
        val byAddOn =
            binding.progressTickBinding.imageFour

        // StepIndicator is a shared object, and these assignments store this activity's step views
        // in it for other code to update.
        StepIndicator.apply {
            this.stepOne = byNameTextView
            this.stepTwo = byPopularitytextView
            this.stepThree = byRatingTextView
            this.stepFour = byAddOn
        }

        viewModel.showRetry.observe(this, Observer<Boolean> { })

        viewModel.showSuccess.observe(this, Observer {
            if(it) {
                openCustomTabDefault(this, "https://learning-platform.example/privacy")
                // Resetting the flag keeps the observer from reopening the tab when LiveData
                // delivers the last value again to a new observer.
                viewModel.showSuccess.value = false
            }
        })

        viewModel.showProgress.observe(this, Observer {
            if(it) {
                openCustomTabDefault(this, "https://learning-platform.example/terms")
                viewModel.showProgress.value = false
            }
        })

        val progressIndicator = binding.progressIndicator
        StepIndicator.progressBar = progressIndicator
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Any OTP text carried by a re-delivered intent under this key is pushed into
            // errorMessage; intents without it change nothing.
            val otpMessage: String? = it.getStringExtra("app.user.OTP")
            otpMessage?.let { viewModel.errorMessage.value = otpMessage }
        }
    }

    override fun onStop() {
        super.onStop()
        installReferrerClient.endConnection()
    }

    private fun showOtpMessage(message: String) {
        binding.titleView.text = message
        // A previous fade leaves alpha at 0, so it is restored before the new message is shown.
        binding.titleView.alpha = 1F
        binding.titleView.visible()
        ObjectAnimator.ofFloat(binding.titleView, View.ALPHA, 1f, 0f).apply {
            duration = 500L
            // The message stays fully visible for 5000 ms and then fades over 500 ms, so it
            // disappears about 5.5 s after being shown.
            startDelay = 5000L
            addListener(OtpMessageAnimatorListener(this@AuthActivity))
        }.start()
        // Clearing the message here makes the observer fire again with NULL, which matches neither
        // colour.
        viewModel.snackbarMessage.value = CardColor.NULL to ""
    }

    /**
     * Styles and links the first occurrence of each phrase over [start, start + length). For
     * example, in "Read our Privacy Policy" the index is 9 and the length is 14, so the span
     * covers 9..23. A click raises its flag only when canProceed() is true.
     */
    fun applyClickableLinks(tAndC: TextView) {
        val tAndCString = tAndC.text.toString()
        val startPrivacy = tAndCString.indexOf("Privacy Policy")
        val privacyTextLen = "Privacy Policy".length
        val startTerms = tAndCString.indexOf("Terms of Service")
        val termsTextLen = "Terms of Service".length
        val textColor = resources.getColor(R.color.orange, null)
        val ss = SpannableStringBuilder(tAndCString)

        val clickableSpanPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (viewModel.canProceed()) {
                    viewModel.showSuccess.value = true
                }
            }
        }

        ss.setSpan(clickableSpanPrivacy, startPrivacy, startPrivacy + privacyTextLen,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpanTerms = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (viewModel.canProceed()) {
                    viewModel.showProgress.value = true
                }
            }
        }

        ss.setSpan(clickableSpanTerms, startTerms, startTerms + termsTextLen,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // Colour and bold spans are inclusive at both ends, while the click spans are exclusive,
        // so only the styling extends to text inserted at a phrase's edges.
        ss.setSpan(ForegroundColorSpan(textColor), startPrivacy, startPrivacy + privacyTextLen,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        ss.setSpan(ForegroundColorSpan(textColor), startTerms, startTerms + termsTextLen,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        ss.setSpan(TextAppearanceSpan(this, R.style.BPE_TextAppearance_Raleway_Bold_14),
            startPrivacy, startPrivacy + privacyTextLen,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        ss.setSpan(TextAppearanceSpan(this, R.style.BPE_TextAppearance_Raleway_Bold_14),
            startTerms, startTerms + termsTextLen,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        tAndC.setText(ss, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpans.
        tAndC.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Reads installReferrerStateListener, so it must run only after onCreate has assigned that
     * field.
     */
    fun startReferrerConnection() {
        installReferrerClient.startConnection(installReferrerStateListener)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
