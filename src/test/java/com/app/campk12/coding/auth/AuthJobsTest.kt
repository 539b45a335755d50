/*
 * Drives the app's sign-in flows end to end under Robolectric. Each test builds AuthActivity or
 * SplashActivity, taps through the screens of the navigation host and polls with waitFor until the
 * HTTP backend answers. It then checks the started activity, the messages shown and what
 * AppPreferences stored. The companion sets the API and OAuth URLs once, before any test, and the
 * @Before hooks supply the install referrer and the Facebook SDK start-up that every test relies
 * on. phoneScreen and socialSignIn walk a new user through the sign-up steps, so the OTP and
 * social tests all start from the phone screen.
 */
package com.app.campk12.coding.auth

import android.app.Activity
import app.di.data.db.DuelSocketTestSupport.tap
import android.content.Intent
import android.os.Looper
import org.robolectric.shadows.ShadowDialog
import app.auth.ui.StepIndicator
import com.app.campk12.coding.auth.ui.SignUpLaptopFragment
import com.app.campk12.coding.auth.ui.SignUpNameFragment
import com.app.campk12.coding.main.ui.MainActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.LoginFormBinding
import com.app.campk12.coding.R
import com.app.campk12.coding.auth.ui.EmailSignInFragment
import com.app.campk12.coding.auth.ui.IntroductionFragment
import com.app.campk12.coding.auth.ui.SignUpPhoneFragment
import com.google.android.material.textfield.TextInputLayout
import app.auth.viewmodels.OtpViewModel
import app.net.body.ApiResult
import app.storage.AppPreferences
import code.app.shared.core.auth.otp.OtpRequestRateLimiter
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.auth.ui.AuthActivity
import com.app.campk12.coding.splash.ui.SplashActivity
import app.di.AppComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import stubs.device.DeviceServices
import stubs.facebook.FacebookLogin

/** Launch routing, phone OTP, email sign-in, device registration and install referrer, through the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    companion object {
        // One backend stand-in for the whole run: the app's ApiClient keeps the first URL it reads.
        val backend: BackendStub get() = app.di.data.db.DuelSocketTestSupport.backend

        /**
         * Runs once before the class's first test, so both properties are in place before any
         * activity leads the app to read them.
         */
        @JvmStatic @BeforeClass fun start() {
            System.setProperty("app.api.url", backend.url())
            System.setProperty("app.oauth.url", backend.url() + "oauth2/") // Google's token exchange, answered by the stand-in
        }
    }

    // The Play Store answers the referrer client (AuthActivity retries while it is unavailable).
    @Before fun playStore() = DeviceServices.installReferrer(RuntimeEnvironment.getApplication(), "utm_source=news&utm_campaign=spring")

    // Android starts the manifest's providers (the Facebook SDK's initialiser); Robolectric leaves that to the test.
    @Before fun facebookInit() { Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.app.campk12.coding.FacebookInitProvider") }

    /** Runs the main looper (its clock too) while the HTTP threads answer, until [done] gives a value. */
    private fun <T> waitFor(done: () -> T?): T? {
        // Polls at most 200 times. Each pass advances the main looper's clock by 25 ms and then
        // sleeps 25 ms of real time, so a check that never succeeds gives up after 5 s of looper
        // time and at least 5 s of wall time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            // The first non-null result ends the wait at once. A check that stays null falls
            // through to the null return, which callers meet as a failed assertion or a !!
            // exception.
            done()?.let { return it }
            // The real sleep gives the HTTP threads time to deliver their responses, which the
            // next idle pass then runs on the main looper.
            Thread.sleep(25)
        }
        return null
    }

    /**
     * Resolved through the component's provider on every call, so each test reads the preferences
     * of its own application instance.
     */
    private fun prefs(): AppPreferences =
        ((RuntimeEnvironment.getApplication() as MainApplication).appComponent as AppComponentImpl).preferencesProvider.get()

    private fun authViewModel(): Pair<AuthActivity, OtpViewModel> {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // The sign-in screens observe these results; so does the test.
        activity.viewModel.run { listOf(otpRequestResult, verifyResult, loginResult).forEach { it.observeForever { } } }
        return activity to activity.viewModel
    }

    @Test fun splashSendsLoggedOutUserToSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Polled, because the splash screen does not start the next activity synchronously during
        // setup.
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(AuthActivity::class.java.name, next?.component?.className)
    }

    @Test fun smsRetrieverHandsTheCodeToTheAuthScreen() {
        val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        val activity = controller.get()
        com.app.campk12.coding.auth.ui.SmsRetrieverBroadcastReceiver().onReceive(activity, Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your verification code is 123456"))
        // Passing the intent the receiver started back through newIntent delivers it to the
        // running AuthActivity, which puts the six-digit code it carried into errorMessage.
        controller.newIntent(shadowOf(activity).nextStartedActivity)
        assertEquals("123456", activity.viewModel.errorMessage.value)
    }

    @Test fun emailSignInShowsTheBackendsMessageThenSignsIn() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        tap(activity.screen<IntroductionFragment>().binding!!.subtitleView) // sign in
        val form = DataBindingUtil.getBinding<LoginFormBinding>(activity.screen<EmailSignInFragment>().requireView())!!
        form.emailInput.setText("asha@mail.example")
        form.passwordInput.setText("wrong-pass")
        tap(form.continueBtn)
        // ifEmpty turns a blank title into null, so waitFor keeps polling until the backend's
        // rejection text arrives.
        assertEquals("Invalid email or password.", waitFor { activity.binding.titleView.text.toString().ifEmpty { null } })
        // The continue button is visible again after the failure, which lets the corrected
        // password be submitted on the same form.
        assertEquals(View.VISIBLE, form.continueBtn.visibility)
        form.passwordInput.setText("asha1234")
        tap(form.continueBtn)
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }?.component?.className)
        assertTrue(prefs().isUserLoggedIn())
    }

    @Test fun deviceRegistrationAndInstallReferrer() {
        val (_, vm) = authViewModel()
        val p = prefs()
        // AuthActivity reads the referrer set up in @Before and saves it under
        // installReferrerStringKey; waitFor covers the client's asynchronous answer.
        assertEquals("utm_source=news&utm_campaign=spring", waitFor { p.getString(p.installReferrerStringKey) })
        vm.registerDevice()
        // registerDevice succeeds only once the backend's reply has stored a server device id.
        assertNotNull(waitFor { p.getServerDeviceId() })
    }

    /**
     * The NavHostFragment sits in the container with id progress_indicator; its child fragment
     * manager holds the screen currently shown.
     */
    private fun navHost(activity: AuthActivity) =
        activity.supportFragmentManager.findFragmentById(com.app.campk12.coding.R.id.progress_indicator) as androidx.navigation.fragment.NavHostFragment
    /**
     * Polls because navigation commits fragments asynchronously; the !! fails the test if no
     * fragment of type T appears within waitFor's limit.
     */
    private inline fun <reified T> AuthActivity.screen(): T = waitFor { navHost(this).childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }!!
    /**
     * Returns the first view whose text matches and throws if none does.
     */
    private fun View.withText(text: String): View = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    @Test fun introLeadsToSignUpWithTermsLinksAndToSignInWhichRefusesEmptyEmail() {
        val (activity, vm) = authViewModel()
        val intro = activity.screen<IntroductionFragment>()
        assertEquals(4, intro.binding!!.viewPager.adapter!!.itemCount)
        // The first page's dot is the selected one.
        assertSame(intro.selectedDotDrawable, intro.binding!!.container.getChildAt(0).background)
        tap(intro.binding!!.titleView) // sign up: its first step
        val laptop = activity.screen<SignUpLaptopFragment>()
        // The terms and privacy links open their pages in a custom tab.
        val terms = laptop.requireView().withText("Terms of Service") as TextView
        // Each ClickableSpan is clicked in span order after a real 310 ms pause, the looper is
        // idled, and the URL is read from the data of the latest started activity.
        val urls = (terms.text as Spanned).let { t -> t.getSpans(0, t.length, ClickableSpan::class.java) }.map {
            Thread.sleep(310); it.onClick(terms); shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity.data.toString()
        }
        assertEquals(listOf("https://learning-platform.example/privacy", "https://learning-platform.example/terms"), urls)
        // Back leaves the sign-up steps for the intro screen, whose subtitle leads to sign-in.
        activity.onBackPressedDispatcher.onBackPressed()
        tap(activity.screen<IntroductionFragment>().binding!!.subtitleView) // sign in
        val email = activity.screen<EmailSignInFragment>().requireView()
        tap(email.withText("Continue"))
        assertEquals("Entered email is incorrect.", email.findViewById<TextInputLayout>(R.id.textinput_email).error?.toString())
        // The empty email is rejected at the field, before any request, so loginResult never gets
        // a value.
        assertEquals(null, vm.loginResult.value)
    }

    /** From the intro to the phone screen as a new user: sign up, student with a laptop, then name and grade 6. */
    private fun phoneScreen(activity: AuthActivity): View {
        tap(activity.screen<IntroductionFragment>().binding!!.titleView)
        val laptop = activity.screen<SignUpLaptopFragment>().requireView()
        // Both choices must be selected before Continue moves on to the name step.
        listOf(R.id.student_radio, R.id.laptop_yes_radio).forEach { laptop.findViewById<View>(it).performClick() }
        tap(laptop.withText("Continue"))
        val name = activity.screen<SignUpNameFragment>().requireView()
        assertEquals(StepIndicator.dpToPx(32, activity), StepIndicator.stepTwo.layoutParams.width) // step 2 of 4
        name.findViewById<TextView>(R.id.editText).text = "Meera"
        val grades = name.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list_view)
        // A RecyclerView creates no view holders until it is measured and laid out, so this is
        // done by hand. Position 5 is grade 6, the grade asserted on the saved profile.
        grades.measure(0, 0); grades.layout(0, 0, 400, 2000)
        grades.findViewHolderForAdapterPosition(5)!!.itemView.performClick() // grade 6
        tap(name.withText("Continue"))
        return activity.screen<SignUpPhoneFragment>().requireView()
    }

    @Test fun signUpByPhoneWithTheTypedCodeSavesTheDetailsThenMain() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val phone = phoneScreen(activity)
        phone.findViewById<TextView>(R.id.number_view).text = "9800000077"
        tap(phone.findViewById(R.id.continue_btn))
        val otp = activity.screen<com.app.campk12.coding.auth.ui.SignUpOtpFragment>().binding!! // which asks for a fresh code
        // The code is typed only after the fresh OTP request has succeeded; otherwise it could be
        // checked against no issued code.
        waitFor { activity.viewModel.otpRequestResult.value as? ApiResult.Success }
        otp.otpView.setText("000000")
        tap(otp.continueBtn)
        assertEquals("Entered OTP is incorrect, please enter correct OTP.", waitFor { activity.binding.titleView.text.toString().takeIf { it.contains("OTP") } })
        // When the countdown runs out, "Resend code" asks for a new code: the third request within 75 s.
        val first = backend.otp("+919800000077")
        resend(otp)
        otp.otpView.setText(waitFor { backend.otp("+919800000077").takeIf { it != first } })
        tap(otp.continueBtn)
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }?.component?.className)
        val saved = waitFor { prefs().userProfile?.takeIf { it.name == "Meera" } }
        assertEquals(6, saved?.grade)
        // A fourth request is refused by OtpRequestRateLimiter, and its LIMIT_MESSAGE replaces the
        // title text.
        resend(otp) // a fourth is refused here
        assertEquals(OtpRequestRateLimiter.LIMIT_MESSAGE, activity.binding.titleView.text.toString())
    }

    private fun resend(otp: app.ui.binding.OtpBinding) {
        // Advancing the looper by 31 s runs the countdown out, which hides the timer and shows the
        // resend link, as the next line checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(otp.timerViewRoot.visibility, otp.resendOtp.visibility))
        tap(otp.resendOtp)
    }

    /** The phone screen's Facebook and Google images. */
    private fun socialSignIn(): Pair<AuthActivity, app.ui.binding.ImageActionBinding> {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val phone = phoneScreen(activity)
        // The social images come from the binding attached to the phone screen's root view.
        return activity to DataBindingUtil.getBinding<app.ui.binding.LayoutSignupPhoneBinding>(phone)!!.socialSignIn
    }

    @Test fun googleSignInChecksTheEmailThenSaysNoAccountOrSignsIn() {
        val (activity, images) = socialSignIn()
        // The provider's account picker (a stand-in) answers with the account typed in.
        fun google(email: String) {
            tap(images.tertiaryImage)
            // Answers the picker intent the tap started with RESULT_OK and the typed email, as the
            // activity's result callback expects.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("email", email))
            // Clearing the started activities leaves only what the sign-in that follows starts, so
            // the later MainActivity check cannot see the picker intent.
            shadowOf(activity).clearNextStartedActivities()
        }
        google("newcomer@mail.example")
        // Null until a dialog with a message view exists, which keeps waitFor polling.
        val noAccount = waitFor { (ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message))?.text?.toString() }
        assertTrue(noAccount!!.contains("does not have an account"))
        google("asha@mail.example")
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }?.component?.className)
        assertTrue(prefs().isUserLoggedIn())
        // The provider's token client adds none of the app's own headers (its bearer token, the device id).
        assertTrue((app.network.ApiClient.oauthRetrofit.callFactory() as okhttp3.OkHttpClient).interceptors.none { it is app.network.AuthInterceptor })
    }

    @Test fun facebookSignInOfAnExistingAccountSignsIn() {
        val (activity, images) = socialSignIn()
        // Sets the account the Facebook login returns before the tap starts it; ben already has an
        // account, so the sign-in completes and his email is saved to the profile.
        FacebookLogin.signIn("ben@mail.example", "Ben Thomas")
        tap(images.secondaryImage)
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }?.component?.className)
        assertEquals("ben@mail.example", prefs().userProfile?.email)
    }
}
