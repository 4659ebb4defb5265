package app.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mysession.MyScheduleMeetingsFragment
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.ui.activity.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The meeting jobs: Alice books one of Bob's free slots in the meeting sheet a person's card opens
 * (the slot is no longer offered afterwards), Bob sees the request in his MEETINGS section and
 * accepts it, and a cancel with a reason takes it off both lists, each checked against what the
 * stand-in server holds.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingJobsTest {

    private fun login(email: String, password: String) =
        StandInApi.post("users/login", JSONObject().put("email", email).put("password", password), "")

    private fun main(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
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
            sheet.layoutBottomSheetBinding.replyList.getChildAt(1).performClick()
        StandInApi.await("the free slots") { sheet.layoutBottomSheetBinding.radioGroup.takeIf { it.childCount > 0 } }
        return sheet
    }

    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean): T? = when {
        type.isInstance(root) && test(type.cast(root)!!) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type, test) }
        else -> null
    }

    @Test
    fun booksAFreeSlotThatIsThenNoLongerOffered() {
        val aliceToken = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val bobId = login("bob@geckocon.test", "gecko456").getString("_id")
        val sheet = bookingSheet(main(), aliceToken, bobId)
        val slot = sheet.layoutBottomSheetBinding.radioGroup.getChildAt(0) as RadioButton
        slot.performClick()
        val start = slot.tag.toString().toLong()
        sheet.layoutBottomSheetBinding.answerField.setText("Let's talk about the keynote")
        sheet.layoutBottomSheetBinding.submitButton.performClick()

        val booked = StandInApi.await("the request on the server") { meetings(aliceToken).firstOrNull { it.getLong("meetingStartTimeMilli") == start } }
        assertEquals("PENDING", booked.getString("meetingStatus"))
        assertEquals("Let's talk about the keynote", booked.getString("message"))

        val again = bookingSheet(main(), aliceToken, bobId)
        val offered = (0 until again.layoutBottomSheetBinding.radioGroup.childCount).map { again.layoutBottomSheetBinding.radioGroup.getChildAt(it).tag.toString().toLong() }
        assertFalse("the booked slot is not offered again", start in offered)
    }

    @Test
    fun theOtherPersonAcceptsThenACancelWithAReasonRemovesIt() {
        // Bob is signed in on the device; Alice asks him for a meeting at one of their free slots.
        val bobToken = StandInApi.signIn("bob@geckocon.test", "gecko456")
        val alice = login("alice@geckocon.test", "gecko123")
        val bobId = login("bob@geckocon.test", "gecko456").getString("_id")
        val slot = StandInApi.post("users/user-meeting/$bobId", JSONObject(), alice.getString("accessToken"))
            .getJSONArray("quickSlots").getJSONObject(0)
        val request = StandInApi.post("attendee/$bobId/meet", JSONObject()
            .put("meetingStartTimeMilli", slot.getString("meetingStartTimeMilli").toLong())
            .put("meetingEndTimeMilli", slot.getString("meetingEndTimeMilli").toLong())
            .put("message", "Coffee?"), alice.getString("accessToken"))

        val main = main()
        main.openScreen(null, "MEETINGS")
        val list = StandInApi.await("Bob's meetings") {
            main.supportFragmentManager.fragments.filterIsInstance<MyScheduleMeetingsFragment>().firstOrNull()?.view
                ?.let { find(it, RecyclerView::class.java) { rv -> (rv.adapter?.itemCount ?: 0) > 0 } }
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val accept = find(list, TextView::class.java) { it.id == R.id.tvMeetingAccept && it.text.toString() == main.getString(R.string.ACCEPT) }!!
        accept.performClick()
        StandInApi.await("the meeting accepted") { meetings(bobToken).firstOrNull { it.getString("_id") == request.getString("_id") && it.getString("meetingStatus") == "APPROVED" } }

        StandInApi.await("the row's cancel") {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            find(list, TextView::class.java) { it.id == R.id.tvMeetingDecline && it.text.toString() == main.getString(R.string.CANCEL) }
        }.performClick()
        val reason = StandInApi.await("the cancel reason") {
            main.supportFragmentManager.findFragmentByTag(CancelReasonBottomSheet::class.java.simpleName) as CancelReasonBottomSheet?
        }
        reason.fragmentBinding!!.onTextReceived("Something came up")
        StandInApi.await("the meeting cancelled") {
            meetings(bobToken).firstOrNull { it.getString("_id") == request.getString("_id") && it.getString("meetingStatus") == "CANCELLED" }
        }
        assertTrue(StandInApi.await("the row gone") { (list.adapter?.itemCount == 0).takeIf { it } })
    }
}
