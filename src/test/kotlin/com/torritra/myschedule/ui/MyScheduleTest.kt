/*
 * Signs alice in on StandInServer and adds agenda item 504 to her schedule through the API. It
 * then opens MainActivity's MY_SCHEDULE section and follows the activity that section starts. The
 * server starts once for the class in the companion's @BeforeClass, and AppStart.close runs after
 * every test. Results arrive asynchronously, so each check waits with StandInApi.await instead of
 * reading at once.
 */
package com.torritra.myschedule.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
        // The add is posted with alice's token before the main screen is built, so the schedule
        // the activity loads already holds the panel.
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        StandInApi.post("sessions/my-schedule/add", JSONObject().put("agendaId", 504), token)
        val main = AppStart.build(MainActivity::class.java)
        // Drops activities queued during the main screen's start-up, so AppStart.next finds the
        // one that openScreen starts.
        shadowOf(main).clearNextStartedActivities()
        main.openScreen(null, "MY_SCHEDULE")
        return AppStart.open(AppStart.next(main, "my schedule")) as MyScheduleMeetingActivity
    }

    @Test
    fun listsTheSessionsInMySchedule() {
        val screen = mySchedule()
        // Waits until the agenda helper fragment is attached and its session list is non-empty;
        // before that the list may be absent or empty.
        val sessions = StandInApi.await("my sessions") { screen.agendaHelper.takeIf { it.isAdded }?.sessions?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Panel: robots that climb"), sessions.map { it.title })
    }

    @Test
    fun myScheduleDownloadsAsAFileOfTheFormatPicked() {
        val screen = mySchedule()
        // The screen's third button shows the ExportBottomSheet, which is looked up by its TAG and
        // used only once its dialog is showing.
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
}
