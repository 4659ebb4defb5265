/*
 * Tests two ways out of the main screen: the drawer's event switch on a multi-event build, and the
 * reception's welcome video. The build type sits in Store.defaultEventType. The companion rewrites
 * it, and buildBack restores it after every test and clears AppPrefs.instance, so the next test
 * starts on the build's own type with its preferences opened afresh. The switch test saves a
 * second session as a logged-in user of event 23, picks that event in the drawer, confirms, and
 * checks that the restarted main screen runs on event 23 with that session's token.
 */
package com.torritra.ui.activity.main

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.view.GravityCompat
import app.events.adapters.LoggedInEventAdapter
import app.util2.AppHelper
import app.util2.AppPrefs
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.BranoTecActivity
import config.EventConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.ReceptionFragment

/**
 * The main screen's ways out of the section shown: a multi-event build's drawer switches to another event the user
 * is signed in to, and the reception plays the event's welcome video.
 */
@RunWith(RobolectricTestRunner::class)
class EventSwitchAndWelcomeTest {

    /**
     * Read when the test instance is created, before any test changes it, so buildBack can put
     * back the build's own type.
     */
    private val build = Store.defaultEventType

    companion object {
        /** Sets the build's event type (the event_type setting, read once at start). */
        fun eventType(type: String) {
            val field = Store::class.java.getField("defaultEventType")
            // Writes the new value straight into the field's static storage with sun.misc.Unsafe,
            // using the base and offset looked up for the reflected field, rather than setting it
            // through Field.set.
            val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), type)
        }

        /**
         * Makes the build multi-event once the app's start has opened its settings: its initAppData, off the main
         * thread, opens the preferences file of the event type it reads and keeps it, so a start still running at
         * the switch could keep the single-event file and the splash would not find the user signed in.
         */
        fun multiEvent() {
            StandInApi.await("the start's settings") { AppPrefs.instance }
            eventType(Store.EventType.MULTI.name)
        }
    }

    @After
    fun buildBack() {
        AppStart.close()
        eventType(build)
        // Dropping the cached preferences makes the next start open the file of the event type
        // just restored.
        AppPrefs.instance = null
    }

    @Test
    fun theDrawerSwitchesToAnotherEventTheUserIsSignedInTo() {
        multiEvent()
        val app = RuntimeEnvironment.getApplication()
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        // Alice signed in at last year's event on this device too, then came back to this one.
        val there = StandInApi.post("users/login", JSONObject().put("email", "alice@geckocon.test").put("password", "gecko123"), "")
        // The session from the direct login is saved as a logged-in user of event 23. Event 24 is
        // then made current again, and the second signIn, with reset = false, signs in there.
        AppHelper.saveLoggedInUser(app, Gson().fromJson(there.toString(), LoginResponse::class.java), EventListItem(id = 23))
        EventConfig.saveEventId(app, 24)
        StandInApi.signIn("alice@geckocon.test", "gecko123", reset = false)

        val main = AppStart.mainSection("RECEPTION")
        AppStart.onScreen(main.binding.actionImage).performClick()
        // The drawer slides open as the display draws its frames.
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        // Each poll draws the decor view into a bitmap the size of the window, which moves the
        // slide on until isDrawerOpen is true.
        StandInApi.await("the drawer open") { main.window.decorView.draw(frame); main.binding.drawerLayout.takeIf { it.isDrawerOpen(GravityCompat.START) } }
        val list = main.binding.secondaryList
        // Only rows that are bound to a view holder are searched; the wait covers their binding,
        // and the row is matched by the event name its caption shows.
        val row = StandInApi.await("last year's event in the drawer") {
            (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) as LoggedInEventAdapter.LoggedInEventHolder? }
                .firstOrNull { it.binding.caption.text.toString() == "GeckoCon 23" }
        }
        AppStart.onScreen(row.binding.rootConstraint).performClick()
        val dialog = StandInApi.await("the switch's question") { main.switchEventDialog?.takeIf { it.dialog?.isShowing == true } }
        // Earlier started Intents are cleared, so AppStart.next returns the one that the confirm
        // click starts.
        shadowOf(main).clearNextStartedActivities()
        AppStart.onScreen(dialog.binding.tvPositiveButton).performClick()

        // The main screen starts again on that event, with the session kept for it.
        val next = AppStart.open(AppStart.next(main, "the other event's main screen")) as MainActivity
        // The current event id and the stored access token must both be event 23's, and the new
        // screen's state call must name that event.
        assertEquals(23, EventConfig.eventId)
        assertEquals(there.getString("accessToken"), AppPrefs.getInstance(app).getString("AccessToken", ""))
        StandInApi.await("the other event's state") { next.stateCallResponse?.eventName?.takeIf { it == "GeckoCon 23" } }
    }

    @Test
    fun theReceptionPlaysTheWelcomeVideo() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("RECEPTION")
        // Waits until the view the test taps as the welcome video is actually shown in the
        // reception fragment.
        val welcome = StandInApi.await("the welcome video") {
            (main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? ReceptionFragment)?.binding?.eighthLayout?.takeIf { it.isShown }
        }
        shadowOf(main).clearNextStartedActivities()
        AppStart.onScreen(welcome).performClick()

        val video = AppStart.open(AppStart.next(main, "the video page")) as BranoTecActivity
        // The YouTube player (Robolectric gives a WebView itself no size) with the page built for the seeded link.
        AppStart.onScreen(video.binding.relativeTop)
        // The shadow keeps the last loadDataWithBaseURL call, so the page's base URL and its HTML
        // can be checked for the seeded video id.
        val page = shadowOf(video.binding.webViewLeft).lastLoadDataWithBaseURL
        assertEquals("https://youtube.com/", page.baseUrl)
        assertTrue(page.data, page.data.contains("videoId:'gecko24wlcm'"))
    }
}
