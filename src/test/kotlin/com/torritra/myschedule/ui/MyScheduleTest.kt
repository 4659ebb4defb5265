package com.torritra.myschedule.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.mysession.MyScheduleMeetingsFragment
import app.ui.ExportBottomSheet
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** My schedule as the main screen's MY_SCHEDULE section opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MyScheduleTest {

    @After
    fun close() = AppStart.close()

    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    /** My schedule as the main screen's MY_SCHEDULE section opens it, alice having put the panel (504) in it. */
    private fun mySchedule(): MyScheduleMeetingActivity {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        StandInApi.post("sessions/my-schedule/add", JSONObject().put("agendaId", 504), token)
        val main = AppStart.build(MainActivity::class.java)
        shadowOf(main).clearNextStartedActivities()
        main.openScreen(null, "MY_SCHEDULE")
        return AppStart.open(AppStart.next(main, "my schedule")) as MyScheduleMeetingActivity
    }

    @Test
    fun listsTheSessionsInMySchedule() {
        val screen = mySchedule()
        val sessions = StandInApi.await("my sessions") { screen.agendaHelper.takeIf { it.isAdded }?.sessions?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Panel: robots that climb"), sessions.map { it.title })
    }

    @Test
    fun myScheduleDownloadsAsAFileOfTheFormatPicked() {
        val screen = mySchedule()
        AppStart.onScreen(screen.binding.thirdButton).performClick()
        val export = StandInApi.await("the export sheet") { (screen.supportFragmentManager.findFragmentByTag(ExportBottomSheet.TAG) as? ExportBottomSheet)?.dialog?.takeIf { it.isShowing } }
        // The sheet shows its three formats, each a row to tap.
        assertEquals(listOf("CSV", "Excel", "PDF"), listOf(R.id.linCSV, R.id.linExcel, R.id.linPDF).map { (AppStart.onScreen(export.findViewById<ViewGroup>(it)).getChildAt(0) as TextView).text.toString() })
        AppStart.onScreen(export.findViewById<View>(R.id.linCSV)).performClick()
        // The file's link opens; it holds the panel as a CSV row.
        val file = AppStart.next(screen, "the schedule file")
        assertEquals(Intent.ACTION_VIEW, file.action)
        assertTrue(file.dataString!!, file.dataString!!.endsWith(".csv"))
        val rows = URL(file.dataString).readText().lines()
        assertTrue(rows.toString(), rows.any { it.contains(",Panel: robots that climb,Hall A") })
    }

    /** The toasts shown over [view]'s window (AppHelper's toast views), by text. */
    private fun toasts(view: View): List<String> = when {
        view.id == R.id.txtMessage && view.isShown -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { toasts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRefusedNextPageOfTheMeetingsIsShownOnce() {
        // Alice has asked Bob for eleven meetings, a page of ten and one more.
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val bob = StandInApi.post("users/login", JSONObject().put("email", "bob@geckocon.test").put("password", "gecko456"), "").getString("_id")
        val start = System.currentTimeMillis() / 60_000 * 60_000 + 3_600_000
        repeat(11) { StandInApi.post("attendee/$bob/meet", JSONObject().put("meetingStartTimeMilli", start + it * 3_600_000L).put("meetingEndTimeMilli", start + it * 3_600_000L + 1_800_000), token) }
        val main = AppStart.mainSection("MEETINGS")
        val meetings = StandInApi.await("the first page of meetings") {
            main.supportFragmentManager.fragments.filterIsInstance<MyScheduleMeetingsFragment>().firstOrNull()?.takeIf { it.hasNextPage }
        }
        // Her session ends on the server; she then scrolls to the end of the list for the next page, which is refused.
        StandInApi.post("users/logout", JSONObject(), token)
        val scroll = AppStart.onScreen(meetings.getBinding().scrollView)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        val shown = StandInApi.await("the refusal") { toasts(main.window.decorView).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Unauthorized"), shown)
    }
}
