package com.torritra.myschedule.ui

import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My schedule as the main screen's MY_SCHEDULE section opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MyScheduleTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    @Test
    fun listsTheSessionsInMySchedule() {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        StandInApi.post("sessions/my-schedule/add", JSONObject().put("agendaId", 504), token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).clearNextStartedActivities()
        main.openScreen(null, "MY_SCHEDULE")
        val screen = AppStart.open(AppStart.next(main, "my schedule")) as MyScheduleMeetingActivity
        val sessions = StandInApi.await("my sessions") { screen.agendaHelper.takeIf { it.isAdded }?.sessions?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Panel: robots that climb"), sessions.map { it.title })
    }
}
