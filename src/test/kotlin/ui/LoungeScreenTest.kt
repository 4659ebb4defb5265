/*
 * Drives the lounge section of the main screen under Robolectric and checks each step against the
 * server's own record. Each test signs in through StandInApi first, opens the section with
 * AppStart.mainSection, waits for the lounge fragment's view to show the table label, taps the
 * label and presses the join button on the table's sheet. Results are read back by posting to the
 * lounge endpoints with a user's token. seated lists the channel users of table 4012, which the
 * tests take to be the table labelled on screen. The screen-share test sets a JVM-wide Robolectric
 * property and clears it again in a finally block.
 */
package ui

import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.tapText
import app.profile2.ProfileScreens.withText
import app.ui.LoungeJoinSheet
import app.profile2.ProfileScreens
import app.ui.PeopleProfileBottomSheet
import app.ui.PeopleProfileBottomSheet2
import adapters.ParticipantListAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.ChatScreenBinding
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.main.MainActivity
import com.torritra.geckocon24.StandInServer
import android.view.View
import com.torritra.geckocon24.R
import com.torritra.ui.activity.videocall.VideoCallActivity
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screenshare.VideoTileAdapter
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's lounge: a seat taken at a table through its sheet, then left from it again; a full table's refusal;
 * the screen shared from the table's call and stopped.
 */
@RunWith(RobolectricTestRunner::class)
class LoungeScreenTest {

    /**
     * JUnit runs this after every test, failing ones included, so each test starts after
     * AppStart.close's teardown.
     */
    @After
    fun close() = AppStart.close()

    /**
     * Posts the table id with the given token and returns the table's channelUsers array. Its
     * length is the number of seats taken, read from the server rather than from the screen.
     */
    private fun seated(token: String) = StandInApi.post("lounge", JSONObject().put("loungeTableId", "4012"), token)
        .getJSONObject("loungeTable").getJSONArray("channelUsers")

    /** The table's sheet (a dialog: its views stand in the dialog's window). */
    private fun sheet(main: MainActivity) = main.supportFragmentManager.findFragmentByTag(LoungeJoinSheet.TAG) as? LoungeJoinSheet

    @Test
    fun aSeatTakenAtATableIsLeftAgain() {
        // The token is kept so that seated can later query the server as this user.
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("LOUNGE")
        // The takeIf keeps the block null until the fragment's view shows the table label, so
        // await hands back the loaded lounge view.
        val lounge = StandInApi.await("the tables") { find<LoungeFragment>(main)?.view?.takeIf { withText(it, "Table 2") != null } }

        AppStart.onScreen(withText(lounge, "Table 2")!!)
        tapText(lounge, "Table 2")
        // The sheet is awaited until its dialog exists, because its binding's views sit in that
        // dialog's window. Only then is the join button pressed.
        AppStart.onScreen(StandInApi.await("the table's sheet") { sheet(main)?.takeIf { it.dialog != null } }.binding.btnJoin).performClick()
        // Exactly one channel user means this user is the table's only occupant, so the table must
        // have been empty when the test began.
        StandInApi.await("the seat on the server") { seated(token).takeIf { it.length() == 1 } }

        // The lounge opened again shows the user at the table; its sheet then offers to leave.
        main.openScreen(null, "LOUNGE")
        // Requiring a view other than the first one stops the earlier lounge view from satisfying
        // the wait. The refreshed list must then show the 1/2 label for the seat now taken.
        val again = StandInApi.await("the table with its seat taken") {
            find<LoungeFragment>(main)?.view?.takeIf { it !== lounge && withText(it, "1/2 Spots available") != null }
        }
        AppStart.onScreen(withText(again, "Table 2")!!)
        tapText(again, "Table 2")
        // The same btnJoin is reused for leaving. Its tag turning into the leave-table string is
        // what tells the leave state from the join state.
        StandInApi.await("the leave button") {
            sheet(main)?.binding?.btnJoin?.takeIf { it.tag == main.getString(R.string.LEAVE_TABLE) }
        }.let(AppStart::onScreen).performClick()
        // Zero channel users confirms that the server released the seat.
        StandInApi.await("the seat given up") { seated(token).takeIf { it.length() == 0 } }
    }

    @Test
    fun aTableFilledMeanwhileRefusesTheSeatWithTheServersMessage() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("LOUNGE")
        val lounge = StandInApi.await("the tables") { find<LoungeFragment>(main)?.view?.takeIf { withText(it, "Table 2") != null } }

        // Bob and Erin (who signs in with a mailed code) take the table's two seats while the list shows them free.
        val bob = StandInApi.post("users/login", JSONObject().put("email", "bob@geckocon.test").put("password", "gecko456"), "").getString("accessToken")
        // Asks the server to mail a sign-in code to the third account. This call is sent with an
        // empty token.
        StandInApi.post("users/email/send-code", JSONObject().put("email", "erin@geckocon.test"), "")
        // Reads the first message for that address from the server's __outbox endpoint and takes
        // its code.
        val code = JSONArray(URL("${StandInServer.URL}__outbox?email=erin@geckocon.test").readText()).getJSONObject(0).getString("code")
        // Signs in with the mailed code in OTP mode instead of with a password.
        val erin = StandInApi.post("users/login", JSONObject().put("email", "erin@geckocon.test").put("mode", "OTP").put("otp", code), "").getString("accessToken")
        // Both joins go straight to the server, so the lounge view loaded earlier still shows the
        // old seat count.
        for (token in listOf(bob, erin)) StandInApi.post("lounge/join", JSONObject().put("loungeTableId", "4012"), token)

        tapText(lounge, "Table 2")
        // The join is sent without any refresh of the list, so the server has to be the one that
        // refuses it.
        StandInApi.await("the table's sheet") { sheet(main) }.binding.btnJoin.let(AppStart::onScreen).performClick()
        // The toast must equal the server's message exactly; a prefix alone would not pass.
        StandInApi.await("the refusal") { AppStart.toast(main)?.takeIf { it == "This table is full" } }
    }

    @Test
    fun aTableMatesPictureInTheCallsParticipantsOpensTheirProfile() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val bob = StandInApi.post("users/login", JSONObject().put("email", "bob@geckocon.test").put("password", "gecko456"), "").getString("accessToken")
        // Another account is seated first, so the call has a participant to list besides the
        // signed-in user.
        StandInApi.post("lounge/join", JSONObject().put("loungeTableId", "4012"), bob)
        // Granting the microphone and camera up front lets the call screen find both permissions
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
        val main = AppStart.mainSection("LOUNGE")
        val lounge = StandInApi.await("the tables") { find<LoungeFragment>(main)?.view?.takeIf { withText(it, "Table 2") != null } }
        tapText(lounge, "Table 2")
        AppStart.onScreen(StandInApi.await("the table's sheet") { sheet(main)?.takeIf { it.dialog != null } }.binding.btnJoin).performClick()
        // Robolectric only records the activity that the join starts. The call is launched from
        // that record, so the test holds the live VideoCallActivity instance.
        val call = AppStart.open(AppStart.next(main, "the table's call", VideoCallActivity::class.java)) as VideoCallActivity
        // Index 1 of the call header's tabs is the page where the participants fragment is looked
        // up next.
        ProfileScreens.tapTab(call.binding.headerInclude.tabLayout, call.binding.headerInclude.viewPager, 1)
        val list = StandInApi.await("the table's participants") {
            // The list is reached through the data binding of the fragment's view and is waited on
            // until the participant's name appears in it.
            find<LoungeChatParticipateFragment>(call)?.view?.let { DataBindingUtil.getBinding<ChatScreenBinding>(it)?.shimmerList2 }?.takeIf { withText(it, "Bob Okafor") != null }
        }
        // findContainingViewHolder maps the name's text view to its row holder, so the avatar that
        // gets tapped belongs to that participant.
        val row = list.findContainingViewHolder(withText(list, "Bob Okafor")!!) as ParticipantListAdapter.ParticipantViewHolder
        AppStart.onScreen(row.binding!!.avatarImage).performClick()
        // The sheet is looked up in the call's fragment manager, not the main activity's, because
        // the tap happens inside the call.
        StandInApi.await("Bob's profile") { call.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet2.TAG) as? PeopleProfileBottomSheet }
    }

    /**
     * With Bob at the table, Alice's seat opens the table's call; its share control records the share on the server and
     * starts the share stream (the manifest's bound service, bound for real), and a second tap stops both.
     */
    @Test
    fun theScreenIsSharedAtTheTableAndStopped() {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val bob = StandInApi.post("users/login", JSONObject().put("email", "bob@geckocon.test").put("password", "gecko456"), "").getString("accessToken")
        // Seating another account first means the table already has a participant when this user
        // joins.
        StandInApi.post("lounge/join", JSONObject().put("loungeTableId", "4012"), bob)
        // The capture permissions are granted along with the microphone and camera, so the share
        // path also finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA",
            "android.permission.CAPTURE_VIDEO_OUTPUT", "android.permission.CAPTURE_AUDIO_OUTPUT")
        // A JVM-wide system property that makes Robolectric bind the real service. The finally
        // block below clears it so that later tests keep the default binding.
        System.setProperty("robolectric.bindRealServices", "true")
        try {
            val main = AppStart.mainSection("LOUNGE")
            val lounge = StandInApi.await("the tables") { find<LoungeFragment>(main)?.view?.takeIf { withText(it, "Table 2") != null } }
            tapText(lounge, "Table 2")
            AppStart.onScreen(StandInApi.await("the table's sheet") { sheet(main)?.takeIf { it.dialog != null } }.binding.btnJoin).performClick()
            val call = AppStart.open(AppStart.next(main, "the table's call", VideoCallActivity::class.java)) as VideoCallActivity

            // Reads this user's isScreenShare flag from the table's channel users. single throws
            // if no entry, or more than one, carries the signed-in user's first name.
            fun sharing() = seated(token).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.single { it.getString("firstName") == "Alice" }.getString("isScreenShare")
            // isShown needs the control and all its ancestors to be visible, so this also waits
            // for the call layout to show it.
            val share = StandInApi.await("the share control") { call.findViewById<View>(R.id.relScreenShare).takeIf { it.isShown } }
            AppStart.onScreen(share).performClick()
            // The server stores the flag as the strings YES and NO.
            StandInApi.await("the share recorded") { sharing().takeIf { it == "YES" } }
            // Both the activity's flag and VideoTileAdapter's static screenShareService must be
            // set, so a share that is only recorded, with no bound service, does not pass.
            StandInApi.await("the share stream") { call.takeIf { it.isScreenSharing && VideoTileAdapter.screenShareService != null } }

            // The second tap waits until the control is clickable, then stops the share.
            StandInApi.await("the control clickable again") { share.takeIf { it.isClickable } }.let(AppStart::onScreen).performClick()
            StandInApi.await("the share's end recorded") { sharing().takeIf { it == "NO" } }
            // screenShareService returning to null shows that the service was released, not only
            // that the flag was cleared.
            StandInApi.await("the share stopped") { call.takeIf { !it.isScreenSharing && VideoTileAdapter.screenShareService == null } }
        } finally {
            // The property is cleared even when an assertion fails, because a system property
            // outlives the test.
            System.clearProperty("robolectric.bindRealServices")
        }
    }
}
