/*
 * Launches the splash screen and checks what its state call left in AppPrefs. StandInServer is
 * reset before each test and AppStart is closed after it. The test polls the main looper until the
 * splash starts any next screen, and only then reads the saved values.
 */
package com.torritra.ui.activity.splash

import android.Manifest
import android.os.Looper
import app.util2.AppPrefs
import com.torritra.di.Store
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInServer
import config.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pending until the splash compiles (it names the login, event-list and main screens): the app's
 * start through the state call, whose event settings the splash saves in AppPrefs for the event
 * EventConfig and Store name.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStateCallTest {

    @After
    fun close() = AppStart.close()

    /**
     * Resetting before each test makes the state call answer from the server's starting data, not
     * from changes an earlier test made.
     */
    @Before
    fun server() = StandInServer.reset()

    @Test fun theStateCallsEventSettingsAreSavedForTheEvent() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val prefs = AppPrefs.getInstance(app)
        // A zero before launch proves that the start time read later was saved by this run.
        assertEquals(0L, prefs.getLong("EVENT_START_MILLI"))

        AppStart.build(SplashScreenActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        // Polls for up to 20 seconds in 50 ms steps. Idling the main looper on each pass runs the
        // callbacks the splash has posted, and check throws an IllegalStateException with the
        // message once the deadline passes.
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(app).nextStartedActivity == null) {
            check(System.currentTimeMillis() < deadline) { "the splash started no screen" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The state call was made for the build's event, which EventConfig reads back.
        assertEquals(Store.eventId, EventConfig.eventId)
        val start = prefs.getLong("EVENT_START_MILLI")
        val end = prefs.getLong("EVENT_END_MILLI")
        // The range 1 until end requires start to be saved and to fall strictly before end, so a
        // start of 0, or a start equal to end, fails.
        assertTrue("the event's start and end are saved", start in 1 until end)
        // Each default passed here is the opposite of the expected value, so a key the splash
        // never saved fails the test instead of passing it.
        assertFalse(prefs.getBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", true))
        assertTrue(prefs.getBoolean("IS_TORRITRA_BRANDING_ON", false))
        assertEquals("HYBRID", prefs.getString("EVENT_TYPE", ""))
        assertFalse(prefs.getString("AccessToken", "").isNullOrEmpty())
    }
}
