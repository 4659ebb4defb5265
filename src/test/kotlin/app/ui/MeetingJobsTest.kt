package app.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.mysession.MyScheduleMeetingsFragment
import com.google.gson.Gson
import com.torritra.constants.Common
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import meeting.response.MyScheduleMeetingAdapter
import meeting.schedule.ui.MyScheduleMeetingBottomSheet
import meeting.schedule.ui.QuizSurveyFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * The meeting jobs: Alice books one of Bob's free slots in the meeting sheet a person's card opens
 * (the slot is no longer offered afterwards), Bob sees the request in his MEETINGS section and
 * accepts it, and a cancel with a reason takes it off both lists; an accepted meeting is joined
 * from its card into the call screen and left; the meetings are synced to the calendar from my
 * schedule. Each is checked against what the stand-in server holds.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingJobsTest {

    @After
    fun close() = AppStart.close()

    private fun login(email: String, password: String) =
        StandInApi.post("users/login", JSONObject().put("email", email).put("password", password), "")

    private fun main(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        return AppStart.build(MainActivity::class.java, Intent(app, MainActivity::class.java))
    }

    private fun meetings(token: String) = StandInApi.post("users/meetings", JSONObject().put("offset", 0).put("limit", 50), token)
        .getJSONObject("meetings").getJSONArray("list").let { l -> (0 until l.length()).map { l.getJSONObject(it) } }

    /** The booking sheet for Bob, with the slots the server offers Alice and him. */
    private fun bookingSheet(host: MainActivity, aliceToken: String, bobId: String): ScheduleMeetingBottomSheet {
        val offer = StandInApi.post("users/user-meeting/$bobId", JSONObject(), aliceToken)
        val response = Gson().fromJson(offer.toString(), UserMeetingResponse::class.java)
        val sheet = ScheduleMeetingBottomSheet.newInstance(response, null, "Bob Builder", bobId, false, "PeopleProfileBottomSheet", null)
        sheet.show(host.supportFragmentManager, ScheduleMeetingBottomSheet.TAG)
        // Late in the day today has no free slot left: the next day is picked, as a user would.
        if (runCatching { StandInApi.await("today's free slots", 3_000) { sheet.layoutBottomSheetBinding.radioGroup.takeIf { it.childCount > 0 } } }.isFailure)
            AppStart.onScreen(sheet.layoutBottomSheetBinding.replyList.getChildAt(1)).performClick()
        StandInApi.await("the free slots") { sheet.layoutBottomSheetBinding.radioGroup.takeIf { it.childCount > 0 } }
        return sheet
    }

    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean): T? = when {
        type.isInstance(root) && test(type.cast(root)!!) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type, test) }
        else -> null
    }

    /** Alice asks Bob for a meeting at their first free slot; Bob, if [accept], says yes from his app. Returns its id. */
    private fun aliceAsksBob(bobToken: String, accept: Boolean): String {
        val alice = login("alice@geckocon.test", "gecko123").getString("accessToken")
        val bobId = login("bob@geckocon.test", "gecko456").getString("_id")
        val slot = StandInApi.post("users/user-meeting/$bobId", JSONObject(), alice).getJSONArray("quickSlots").getJSONObject(0)
        val id = StandInApi.post("attendee/$bobId/meet", JSONObject()
            .put("meetingStartTimeMilli", slot.getString("meetingStartTimeMilli").toLong())
            .put("meetingEndTimeMilli", slot.getString("meetingEndTimeMilli").toLong())
            .put("message", "Coffee?"), alice).getString("_id")
        if (accept) StandInApi.post("meetings/accept-meet", JSONObject().put("meetingId", id).put("status", "YES"), bobToken)
        return id
    }

    /** The button labelled [label] on a row of the MEETINGS section's list, shown in the window. */
    private fun rowButton(main: MainActivity, label: String): TextView = AppStart.onScreen(StandInApi.await("the row's $label") {
        main.supportFragmentManager.fragments.filterIsInstance<MyScheduleMeetingsFragment>().firstOrNull()?.view
            ?.let { find(it, RecyclerView::class.java) { rv -> (rv.adapter?.itemCount ?: 0) > 0 } }
            ?.let { list -> find(list, TextView::class.java) { it.id in listOf(R.id.tvMeetingAccept, R.id.tvMeetingDecline) && it.isShown && it.text.toString() == label } }
    })

    @Test
    fun booksAFreeSlotThatIsThenNoLongerOffered() {
        val aliceToken = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val bobId = login("bob@geckocon.test", "gecko456").getString("_id")
        val sheet = bookingSheet(main(), aliceToken, bobId)
        val slot = AppStart.onScreen(sheet.layoutBottomSheetBinding.radioGroup.getChildAt(0) as RadioButton)
        AppStart.onScreen(slot).performClick()
        val start = slot.tag.toString().toLong()
        sheet.layoutBottomSheetBinding.answerField.setText("Let's talk about the keynote")
        AppStart.onScreen(sheet.layoutBottomSheetBinding.submitButton).performClick()

        val booked = StandInApi.await("the request on the server") { meetings(aliceToken).firstOrNull { it.getLong("meetingStartTimeMilli") == start } }
        assertEquals("PENDING", booked.getString("meetingStatus"))
        assertEquals("Let's talk about the keynote", booked.getString("message"))

        val again = bookingSheet(main(), aliceToken, bobId)
        val offered = (0 until again.layoutBottomSheetBinding.radioGroup.childCount).map { again.layoutBottomSheetBinding.radioGroup.getChildAt(it).tag.toString().toLong() }
        assertFalse("the booked slot is not offered again", start in offered)
    }

    @Test
    fun aSlotTakenMeanwhileIsRefusedOnceAtEachSubmit() {
        val aliceToken = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val bobId = login("bob@geckocon.test", "gecko456").getString("_id")
        val sheet = bookingSheet(main(), aliceToken, bobId)
        val slot = AppStart.onScreen(sheet.layoutBottomSheetBinding.radioGroup.getChildAt(0) as RadioButton)
        AppStart.onScreen(slot).performClick()
        // Alice books that slot with Bob from her other device meanwhile, so each submit here is refused.
        StandInApi.post("attendee/$bobId/meet", JSONObject().put("meetingStartTimeMilli", slot.tag.toString().toLong()), aliceToken)
        val toasts = ShadowToast.shownToastCount()
        for (n in 1..2) {
            AppStart.onScreen(sheet.layoutBottomSheetBinding.submitButton).performClick()
            assertEquals("no toast before the answer", toasts + n - 1, ShadowToast.shownToastCount())
            StandInApi.await("refusal $n") { ShadowToast.shownToastCount().takeIf { it >= toasts + n } }
        }
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertEquals("One of you already has a meeting at that time", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theOtherPersonAcceptsThenACancelWithAReasonRemovesIt() {
        // Bob is signed in on the device; Alice asks him for a meeting at one of their free slots.
        val bobToken = StandInApi.signIn("bob@geckocon.test", "gecko456")
        val id = aliceAsksBob(bobToken, accept = false)

        val main = AppStart.mainSection("MEETINGS")
        AppStart.onScreen(rowButton(main, main.getString(R.string.ACCEPT))).performClick()
        StandInApi.await("the meeting accepted") { meetings(bobToken).firstOrNull { it.getString("_id") == id && it.getString("meetingStatus") == "APPROVED" } }

        AppStart.onScreen(rowButton(main, main.getString(R.string.CANCEL))).performClick()
        val reason = StandInApi.await("the cancel reason") {
            main.supportFragmentManager.findFragmentByTag(CancelReasonBottomSheet::class.java.simpleName) as CancelReasonBottomSheet?
        }
        StandInApi.await("the reason's sheet") { reason.dialog?.takeIf { it.isShowing } }
        reason.layoutBottomSheetBinding.textArea.setText("Something came up")
        AppStart.onScreen(reason.layoutBottomSheetBinding.submitButton).performClick()
        StandInApi.await("the meeting cancelled") {
            meetings(bobToken).firstOrNull { it.getString("_id") == id && it.getString("meetingStatus") == "CANCELLED" }
        }
        val list = find(main.window.decorView, RecyclerView::class.java) { it.id == R.id.myScheduleMeetingsRecyclerView }!!
        assertTrue(StandInApi.await("the row gone") { (list.adapter?.itemCount == 0).takeIf { it } })
    }

    @Test
    fun anAcceptedMeetingIsJoinedFromItsCardAndLeft() {
        val bobToken = StandInApi.signIn("bob@geckocon.test", "gecko456")
        val id = aliceAsksBob(bobToken, accept = true)
        // Bob let the app use the microphone and camera before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            "android.permission.CAPTURE_VIDEO_OUTPUT", "android.permission.CAPTURE_AUDIO_OUTPUT")
        val main = AppStart.mainSection("MEETINGS")
        val join = rowButton(main, main.getString(R.string.JOIN_MEETING))
        shadowOf(main).clearNextStartedActivities()
        AppStart.onScreen(join).performClick()

        val intent = AppStart.next(main, "the call screen")
        assertEquals(VideoCallActivity::class.java.name, intent.component?.className)
        assertEquals(id, intent.getStringExtra("MEETING_ID"))
        val call = AppStart.open(intent) as VideoCallActivity
        // The call joins the meeting's channel; Alice comes in from her app, and the server has them both in it.
        StandInApi.await("the meeting's channel") { call.rtcEngine?.channel?.takeIf { it == id } }
        StandInApi.post("meetings/one-to-one/join", JSONObject().put("meetingId", id), login("alice@geckocon.test", "gecko123").getString("accessToken"))
        assertEquals("YES", meetings(bobToken).single { it.getString("_id") == id }.getString("meetingHappened"))

        AppStart.onScreen(call.findViewById<View>(R.id.relExitCall)).performClick()
        StandInApi.await("Bob gone from the meeting") { meetings(bobToken).single { it.getString("_id") == id }.takeIf { it.getString("meetingHappened") == "NO" } }
        StandInApi.await("the call screen closed") { call.isFinishing.takeIf { it } }
    }

    /** The sheet of the first meeting in the MEETINGS section of [main], opened from its card. */
    private fun meetingSheet(main: MainActivity): MyScheduleMeetingBottomSheet {
        val row = StandInApi.await("the meeting's row") {
            main.supportFragmentManager.fragments.filterIsInstance<MyScheduleMeetingsFragment>().firstOrNull()?.view
                ?.let { find(it, RecyclerView::class.java) { rv -> (rv.adapter?.itemCount ?: 0) > 0 } }
                ?.findViewHolderForAdapterPosition(0) as MyScheduleMeetingAdapter.MeetingViewHolder?
        }
        AppStart.onScreen(row.binding.tagsLayout).performClick()
        return StandInApi.await("the meeting's sheet") { main.supportFragmentManager.findFragmentByTag(MyScheduleMeetingBottomSheet.TAG) as MyScheduleMeetingBottomSheet? }
    }

    /** The main screen re-created by the system (turned, or its process restored) while a meeting's sheet is open comes back without the sheet. */
    @Test
    fun theMeetingSheetOpenWhenTheScreenIsRecreatedIsClosed() {
        aliceAsksBob(StandInApi.signIn("bob@geckocon.test", "gecko456"), accept = true)
        val main = AppStart.mainSection("MEETINGS")
        meetingSheet(main)
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        val restored = AppStart.keep(Robolectric.buildActivity(MainActivity::class.java, main.intent)).setup(state).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(restored.supportFragmentManager.findFragmentByTag(MyScheduleMeetingBottomSheet.TAG))
    }

    @Test
    fun aMeetingMoreThanADayAwayCountsDownAllItsHours() {
        val bobToken = StandInApi.signIn("bob@geckocon.test", "gecko456")
        val bobId = login("bob@geckocon.test", "gecko456").getString("_id")
        // Alice asks Bob for a meeting two days and an hour from now, and he accepts it.
        val start = System.currentTimeMillis() / 60_000 * 60_000 + 49 * 3_600_000L
        val id = StandInApi.post("attendee/$bobId/meet", JSONObject().put("meetingStartTimeMilli", start).put("meetingEndTimeMilli", start + 1_800_000)
            .put("message", "Coffee?"), login("alice@geckocon.test", "gecko123").getString("accessToken")).getString("_id")
        StandInApi.post("meetings/accept-meet", JSONObject().put("meetingId", id).put("status", "YES"), bobToken)

        val sheet = meetingSheet(AppStart.mainSection("MEETINGS"))
        val hours = StandInApi.await("the countdown") { sheet.fragmentMyScheduleMeetingBottomSheetBinding.titleText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("48", hours.takeWhile { it.isDigit() })
    }

    @Test
    fun theMeetingsAreSyncedToTheCalendarFromMySchedule() {
        val bobToken = StandInApi.signIn("bob@geckocon.test", "gecko456")
        aliceAsksBob(bobToken, accept = true)
        val main = AppStart.mainSection("MEETINGS")
        shadowOf(main).clearNextStartedActivities()
        AppStart.onScreen(main.binding.coverImage).performClick()
        val schedule = AppStart.open(AppStart.next(main, "my schedule")) as MyScheduleMeetingActivity

        // The meeting makes the calendar one to sync; the sheet asks, and the server mails the entries.
        StandInApi.await("the calendar to sync") { schedule.syncState.takeIf { it == Common.SyncCalendarState.SYNC_REQUIRED } }
        AppStart.onScreen(schedule.binding.fourthButton).performClick()
        val sheet = StandInApi.await("the sync sheet") { (schedule.supportFragmentManager.findFragmentByTag(QuizSurveyFragment.TAG) as QuizSurveyFragment?)?.dialog }
        AppStart.onScreen(sheet.findViewById<View>(R.id.btnConfirm)).performClick()
        StandInApi.await("the calendar synced") { schedule.binding.captionText.text.toString().takeIf { it == schedule.getString(R.string.CALENDAR_ALREADY_SYNC) } }
        val mail = JSONArray(URL("${StandInServer.URL}__outbox?email=bob@geckocon.test").readText()).getJSONObject(0).getJSONArray("events")
        assertTrue(mail.toString(), (0 until mail.length()).any { mail.getJSONObject(it).getString("title") == "Meeting with Alice Moreau" })
    }
}
