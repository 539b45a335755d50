package com.app.campk12.coding

import android.content.Context
import app.di.AppComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app start job (MainApplication builds its component, injects itself and rolls up the app time
 * through TimeTrackerStore) and the AppPreferences rules the other jobs rest on.
 * Saved outside git until the big cycle compiles (AppPreferences, MainApplication, AppComponentImpl).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CoreJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun startBuildsTheComponentAndRecordsTheSessionTime() {
        val prefs = (app.appComponent as AppComponentImpl).getPreferences()
        assertNotNull(app.androidInjector)
        app.onAppInForGround()
        app.onAppInBackGround()
        val session = prefs.applicationTimeTrackerData!!
        assertTrue(session.startTime > 0 && session.endTime >= session.startTime)
        assertTrue(app.inBackground.value == true)
        // The next start adds the last session to the total, posts it and clears the record.
        app.onCreate()
        assertNull(prefs.getApplicationTimeTrackerData())
    }

    @Test
    fun tokenProfileAndLogoutRules() {
        val prefs = (app.appComponent as AppComponentImpl).getPreferences()
        assertFalse(prefs.isUserLoggedIn())
        prefs.saveToken("")
        assertTrue(prefs.isUserLoggedIn())
        prefs.saveString(prefs.userProfileKey, """{"id":"u1","name":"Ann","bio":"","grade":5,"email":"a@b.c"}""")
        assertEquals("u1", prefs.userProfile?.id)
        prefs.saveString(prefs.userProfileKey, "{not json")
        assertNull(prefs.getUserProfile())
        prefs.isTutorialDone = true
        prefs.logout(app)
        assertFalse(app.getSharedPreferences("kidsCoding", Context.MODE_PRIVATE).contains(prefs.tokenKey))
        assertFalse(prefs.isUserLoggedIn())
        // The intro file survives a logout.
        assertTrue(prefs.isTutorialDone)
    }
}
