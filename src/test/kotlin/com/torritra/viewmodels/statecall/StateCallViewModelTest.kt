/*
 * Builds StateCallViewModel over StateCallRepository, StateCallDataSource and AppModule's api
 * service for the test application. It checks the state call's answer for the saved event and for
 * an event the server does not have. fetch sends the request and polls until stateCallResponse or
 * error holds a value, idling the main looper each round, and fails after 10 seconds. The server
 * is reset before each test. A refusal arrives as stateCallResponse's error, not through the view
 * model's error.
 */
package com.torritra.viewmodels.statecall

import android.os.Looper
import app.di.AppModule
import app.result.StateCallRepository
import com.torritra.di.Store
import com.torritra.geckocon24.StandInServer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import config.EventConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import statecall.StateCallDataSource

/**
 * The splash's state call (the splash itself waits on the main screens to compile): the view model
 * the splash observes, built as the app's component builds it, asks the stand-in server on Store's
 * URL for the event EventConfig reads from AppPrefs.
 */
@RunWith(RobolectricTestRunner::class)
class StateCallViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for every test, so each test gets its own view model with empty
     * LiveData.
     */
    private val viewModel = StateCallViewModel(StateCallRepository(StateCallDataSource(AppModule().apiService(app))))

    @Before
    fun server() = StandInServer.reset()

    /** The splash's request: the picked event, the app's version and device, as the splash builds it. */
    private fun fetch(eventId: Int) {
        val request = StateCallRequest(source = "COMMUNITY", app_version = "1.0.1", device_type = "ANDROID", language = 34, event_id = eventId)
        viewModel.fetchStateCall(eventId, Request<Any>(Payload(request)), true)
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends as soon as either LiveData holds a value, so a failed call cannot hang it.
        while (viewModel.stateCallResponse.value == null && viewModel.error.value == null) {
            check(System.currentTimeMillis() < deadline) { "the state call did not answer" }
            Thread.sleep(20)
            // Idling the looper after each sleep delivers the values posted from background
            // threads.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test fun theSavedEventsSettingsComeBack() {
        // Saving Store.eventId is what makes EventConfig.eventId read as 24.
        EventConfig.saveEventId(app, Store.eventId)
        assertEquals(24, EventConfig.eventId)

        fetch(EventConfig.eventId)

        val response = viewModel.stateCallResponse.value!!
        assertNull(response.error)
        val state = response.success!!.data!!
        assertEquals(EventConfig.eventId, state.eventId)
        assertFalse(state.accessToken.isNullOrEmpty())
        val settings = state.eventSettings!!
        assertEquals(EventConfig.eventId.toString(), settings.id)
        assertEquals(0, settings.isSingleDeviceLogin)
        // The event's start must come before its end; both are read as Long numbers.
        assertEquals(true, settings.startTimeMilli!!.toLong() < settings.endTimeMilli!!.toLong())
    }

    @Test fun anEventTheServerDoesNotHoldIsRefused() {
        // Any id the server does not have works here; this one is EventConfig's current id plus
        // one.
        fetch(EventConfig.eventId + 1)

        val response = viewModel.stateCallResponse.value!!
        assertEquals("This event does not exist", response.error!!.message)
        assertNull(response.success?.data)
    }
}
