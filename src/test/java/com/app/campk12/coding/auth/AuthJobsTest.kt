package com.app.campk12.coding.auth

import android.os.Looper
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

/** Launch routing, phone OTP, email sign-in, device registration and install referrer, through the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    companion object {
        // One backend stand-in for the whole run: the app's ApiClient keeps the first URL it reads.
        val backend: BackendStub get() = app.di.data.db.DuelSocketTestSupport.backend

        @JvmStatic @BeforeClass fun start() {
            System.setProperty("app.api.url", backend.url())
        }
    }

    // The Play Store answers the referrer client (AuthActivity retries while it is unavailable).
    @Before fun playStore() = DeviceServices.installReferrer(RuntimeEnvironment.getApplication(), "utm_source=news&utm_campaign=spring")

    /** Runs the main looper (its clock too) while the HTTP threads answer, until [done] gives a value. */
    private fun <T> waitFor(done: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            done()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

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
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(AuthActivity::class.java.name, next?.component?.className)
    }

    @Test fun phoneOtpWrongCodeRightCodeAndRateLimit() {
        val (_, vm) = authViewModel()
        vm.phoneNumber = "9800000001"
        vm.countryCode = 91
        OtpRequestRateLimiter.setOtpLimit(3)
        vm.requestOtp()
        assertTrue(waitFor { vm.otpRequestResult.value?.takeIf { it !is ApiResult.Value } } is ApiResult.Success)
        vm.verifyOtp("000000")
        assertTrue(waitFor { vm.verifyResult.value?.takeIf { it !is ApiResult.Value } } is ApiResult.Failure)
        vm.verifyResult.value = null
        vm.verifyOtp(backend.otp("+919800000001"))
        assertTrue(waitFor { vm.verifyResult.value?.takeIf { it !is ApiResult.Value } } is ApiResult.Success)
        // Two more requests reach the backend; the fourth within 75 s is refused here.
        repeat(2) { vm.clearOtpRequest(); vm.requestOtp(); waitFor { vm.otpRequestResult.value?.takeIf { it !is ApiResult.Value } } }
        vm.requestOtp()
        assertEquals(OtpRequestRateLimiter.LIMIT_MESSAGE, vm.otpRequestResult.value?.message)
    }

    @Test fun emailSignInSavesTokenAndWrongPasswordFails() {
        val (_, vm) = authViewModel()
        vm.login("asha@mail.example", "wrong-pass")
        assertTrue(waitFor { vm.loginResult.value?.takeIf { it !is ApiResult.Value } } is ApiResult.Failure)
        vm.login("asha@mail.example", "asha1234")
        assertTrue(waitFor { vm.loginResult.value?.takeIf { it is ApiResult.Success } } != null)
        assertTrue(prefs().isUserLoggedIn())
    }

    @Test fun deviceRegistrationAndInstallReferrer() {
        val (_, vm) = authViewModel()
        val p = prefs()
        assertEquals("utm_source=news&utm_campaign=spring", waitFor { p.getString(p.installReferrerStringKey) })
        vm.registerDevice()
        assertNotNull(waitFor { p.getServerDeviceId() })
    }

}
