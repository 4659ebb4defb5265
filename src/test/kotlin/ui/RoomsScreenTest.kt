/*
 * Drives the rooms section and the call screen it opens, checking each step against the room's
 * live users on the server. tapJoin opens the section, waits for the seeded room, taps it and
 * presses the sheet's submit view. joined then takes the first VideoCallActivity intent that the
 * main activity started and launches it. The moderator's actions are posted through StandInApi
 * with the second account's token, and the tests wait for their effect on the user's screen. calls
 * consumes Robolectric's queue of started activities, so each intent can be read only once.
 */
package ui

import android.graphics.Rect
import android.net.ConnectivityManager
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.di.AppModule
import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.tapText
import app.profile2.ProfileScreens.withText
import app.ui.JoinRoomSheet
import app.util2.AppPrefs
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import org.json.JSONObject
import org.junit.After
import screenshare.VideoTileAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The main screen's rooms: the seeded room listed, joined from its sheet into the call screen and left again; the
 * offline, the rooms of the last load; the moderator's answers reaching the call screen; someone banned refused with
 * the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class RoomsScreenTest {

    /**
     * JUnit runs this after each test, failing ones included.
     */
    @After
    fun close() = AppStart.close()

    /**
     * Posts room 601 with the token and maps liveUserData to first names, so a test can compare
     * the whole list. For example, one live user gives a one-element list.
     */
    private fun inRoom(token: String) = StandInApi.post("rooms/liveUsers", JSONObject().put("roomId", "601"), token)
        .getJSONArray("liveUserData").let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("firstName") } }

    /** The room moderator's token (the moderator's own app sends their answers through the API). */
    private fun moderator() = StandInApi.post("users/login", JSONObject().put("email", "bob@geckocon.test").put("password", "gecko456"), "").getString("accessToken")

    /** [view] once the pages holding it have scrolled to it (a pager scrolls as it draws, so it is stepped here). */
    private fun inWindow(view: View?): View? {
        // Walks every ancestor of the view and steps each ViewPager among them. A view with no
        // pager above it is left as it is.
        generateSequence(view?.parent) { it.parent }.filterIsInstance<ViewPager>().forEach { it.computeScroll() }
        // The view counts only if part of it is visible and that part lies inside the root's
        // width. With a root 1080 wide, a page still resting at 1080..2160 fails, while one
        // scrolled to 0..1080 passes. A null view gives null.
        return view?.takeIf { val shown = Rect(); it.getGlobalVisibleRect(shown) && shown.left >= 0 && shown.right <= it.rootView.width }
    }

    /** Selects the tab showing [text] (a tab takes its tap in performClick, with no click listener). */
    private fun tab(root: View, text: String) {
        val view = StandInApi.await("the tab \"$text\" in the window") {
            var view = withText(root, text)
            // Climbs from the label to the TabView that holds it. If no ancestor is a TabView,
            // view ends as null and the wait goes on.
            while (view != null && view !is TabLayout.TabView) view = view.parent as? View
            inWindow(view)
        }
        AppStart.onScreen(view).performClick()
    }

    /** The seeded room's join button tapped on its sheet, opened from the rooms section's list. */
    private fun tapJoin(): MainActivity {
        val main = AppStart.mainSection("ROOMS")
        val rooms = StandInApi.await("the listed room") { find<RoomsFragment>(main)?.view?.takeIf { withText(it, "Ask the speakers") != null } }
        tapText(rooms, "Ask the speakers")
        // The sheet's dialog is awaited rather than the fragment, because the submit view is
        // looked up in the dialog's window.
        val sheet = StandInApi.await("the room's sheet") { (main.supportFragmentManager.findFragmentByTag(JoinRoomSheet.TAG) as? JoinRoomSheet)?.dialog }
        AppStart.onScreen(sheet.findViewById<View>(R.id.txtSubmit)).performClick()
        // Returns the main activity so that callers can read its started activities and toasts.
        return main
    }

    /**
     * With no seed, generateSequence keeps calling nextStartedActivity until it returns null.
     * Every read removes that intent from Robolectric's queue, so intents for other activities
     * passed over on the way are gone too.
     */
    private fun calls(main: MainActivity) =
        generateSequence { shadowOf(main).nextStartedActivity }.filter { it.component?.className == VideoCallActivity::class.java.name }

    /** The seeded room's call screen, joined from the rooms section. */
    private fun joined(): VideoCallActivity = tapJoin().let { main ->
        AppStart.open(StandInApi.await("the call screen") { calls(main).firstOrNull() }) as VideoCallActivity
    }

    @Test
    fun aListedRoomIsJoinedAndLeft() {
        // The token is kept for the inRoom checks.
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val call = joined()

        // The call's people tab: a visitor comes in as a spectator and is listed there, as on the server.
        val screen = StandInApi.await("the call's tabs") { call.window.decorView.takeIf { withText(it, "People") != null } }
        tab(screen, "People")
        StandInApi.await("the spectators tab") { withText(screen, "Spectators") }
        tab(screen, "Spectators")
        // inWindow requires the name's row to be scrolled into the visible page, not merely
        // present in the view hierarchy.
        AppStart.onScreen(StandInApi.await("the user among the spectators") { inWindow(withText(screen, "Alice Moreau")) })
        // The list must hold exactly one first name, so the room had no other live user.
        StandInApi.await("the user in the room") { inRoom(token).takeIf { it == listOf("Alice") } }

        // The exit control is pressed directly, without a wait, because the call screen is already
        // showing.
        AppStart.onScreen(call.findViewById<View>(R.id.relExitCall)).performClick()
        StandInApi.await("the user gone from the room") { inRoom(token).takeIf { it.isEmpty() } }
        // check throws with this message if the activity is not finishing.
        check(call.isFinishing) { "the call screen stays open" }
    }

    @Test
    fun offlineTheSectionShowsTheRoomsOfTheLastLoad() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("ROOMS")
        val online = StandInApi.await("the listed room") { find<RoomsFragment>(main)?.view?.takeIf { withText(it, "Ask the speakers") != null } }
        // A new AppModule builds a database handle on the same application, through which the rows
        // the app saved are read.
        val db = AppModule().database(RuntimeEnvironment.getApplication())
        // runCatching turns a failing read into null, so await keeps polling until the rooms query
        // succeeds.
        StandInApi.await("the rooms kept on the device") { runCatching { db.roomDao().getRooms().blockingGet() }.getOrNull() }

        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A new ShadowNetworkCapabilities carries no capabilities, so the active network no longer
        // reports any to code that checks them.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // Reopening the section makes it load again, this time with no network.
        main.openScreen(null, "ROOMS")
        // Requiring a view other than the online one rules out the old list still on screen.
        StandInApi.await("the kept room") { find<RoomsFragment>(main)?.view?.takeIf { it !== online && withText(it, "Ask the speakers") != null } }
    }

    /**
     * A spectator's raised hand accepted by the moderator (through the API, as the moderator's own app sends it) reaches
     * the user's call screen through the room's socket: the user is on stage with the call's controls; a mute turns the
     * user's microphone off; a kick takes the user off the main video.
     */
    @Test
    fun aModeratorsAnswersReachTheUsersCallScreen() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        // The user's id as the app stored it under this key at sign-in. An absent key gives the
        // empty string.
        val alice = AppPrefs.getInstance(RuntimeEnvironment.getApplication()).getString("LoggedInUSerMongoId", "")
        // A user who let the app use the microphone and camera before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA",
            "android.permission.CAPTURE_VIDEO_OUTPUT", "android.permission.CAPTURE_AUDIO_OUTPUT")
        // Joining comes after the grant, so the call screen finds the permissions already set.
        val call = joined()
        val bob = moderator()
        // One target body serves the accept, mute and kick requests alike.
        val target = JSONObject().put("roomId", "601").put("targetId", alice)
        // Both controls are looked up once; their visibility and state are read again at each
        // wait.
        val mic = call.findViewById<View>(R.id.relMuteAudio)
        val hand = call.findViewById<View>(R.id.relRaisedHand)

        AppStart.onScreen(StandInApi.await("the raise-hand control") { hand.takeIf { it.isShown } }).performClick()
        StandInApi.await("the raised hand") {
            // Filtered by isRaiseHand and posted with the moderator's token. A length of one means
            // the user's raised hand reached the server.
            StandInApi.post("rooms/liveUsers", JSONObject().put("roomId", "601").put("isRaiseHand", "YES"), bob).getJSONArray("liveUserData").takeIf { it.length() == 1 }
        }
        StandInApi.post("rooms/acceptRaiseHandRequest", target, bob)
        // The toast is matched by prefix only, so whatever text follows the accepted phrase does
        // not matter.
        StandInApi.await("the hand accepted on the user's screen") { AppStart.toast(call)?.takeIf { it.startsWith("Your raise hand request was accepted") } }
        // On stage means the mic control is shown, the raise-hand control is hidden and the main
        // video is tagged with the user's id.
        StandInApi.await("the user on stage") { call.takeIf { mic.isShown && !hand.isShown && it.attachedVideoView?.tag == alice } }

        StandInApi.post("rooms/muteByModerator", target, bob)
        // Selected is the mic control's off state here.
        StandInApi.await("the microphone turned off") { mic.takeIf { it.isSelected } }

        StandInApi.post("rooms/kickOff", target, bob)
        // Passes once the main video carries any other tag, or none.
        StandInApi.await("the user off the main video") { call.takeIf { it.attachedVideoView?.tag != alice } }
    }

    /**
     * A moderator (on stage on joining) shares the screen from the call's control: the server records the share, the
     * share stream (the manifest's bound service, bound for real) joins the room's channel; tapping again stops it.
     * The capture itself needs no MediaProjection grant here: the code asks for none (the capture is a stand-in).
     */
    @Test
    fun theScreenIsSharedFromTheCallAndStopped() {
        // Signs in as the account that the other tests use as moderator, keeping its token for the
        // live-user reads.
        val token = StandInApi.signIn("bob@geckocon.test", "gecko456")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA",
            "android.permission.CAPTURE_VIDEO_OUTPUT", "android.permission.CAPTURE_AUDIO_OUTPUT")
        System.setProperty("robolectric.bindRealServices", "true")
        try {
            val call = joined()
            val share = StandInApi.await("the share control") { call.findViewById<View>(R.id.relScreenShare).takeIf { it.isShown } }
            // Takes only the first live user, which is the signed-in user as long as nobody else
            // is live in room 601.
            fun sharing() = StandInApi.post("rooms/liveUsers", JSONObject().put("roomId", "601"), token).getJSONArray("liveUserData").getJSONObject(0)
                .getString("isScreenShare")
            AppStart.onScreen(share).performClick()
            StandInApi.await("the share recorded") { sharing().takeIf { it == "YES" } }
            StandInApi.await("the share stream on the main video") {
                // The string template turns a null tag into the text null, which fails endsWith
                // instead of throwing.
                call.takeIf { it.isScreenSharing && VideoTileAdapter.screenShareService != null && "${it.attachedVideoView?.tag}".endsWith("_share_screen") }
            }

            // The second tap waits until the control is clickable again, then stops the share.
            StandInApi.await("the control clickable again") { share.takeIf { it.isClickable } }.let(AppStart::onScreen).performClick()
            StandInApi.await("the share's end recorded") { sharing().takeIf { it == "NO" } }
            // Both the activity's flag and the static service must be cleared for this wait to
            // pass.
            StandInApi.await("the share stopped") { call.takeIf { !it.isScreenSharing && VideoTileAdapter.screenShareService == null } }
        } finally {
            // Cleared in finally because the property is JVM-wide.
            System.clearProperty("robolectric.bindRealServices")
        }
    }

    /** The moderator's ban closes the banned user's call screen (the room's socket), and the user's next join is refused. */
    @Test
    fun aBanClosesTheCallAndTheNextJoinIsRefusedWithTheServersMessage() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val alice = AppPrefs.getInstance(RuntimeEnvironment.getApplication()).getString("LoggedInUSerMongoId", "")
        val call = joined()
        // The ban is posted with a freshly signed-in moderator token.
        StandInApi.post("rooms/banUser", JSONObject().put("roomId", "601").put("targetId", alice), moderator())
        // The banned user's call screen must close with no tap from the test.
        StandInApi.await("the call screen closed") { call.takeIf { it.isFinishing } }

        // The second join starts again from a newly opened rooms section.
        val main = tapJoin()
        // The refusal must be this exact server text.
        StandInApi.await("the refusal") { AppStart.toast(main)?.takeIf { it == "You were removed from this room" } }
        // none drains the started-activity queue and fails if any of those intents was for a call
        // screen.
        check(calls(main).none()) { "the call screen opened" }
    }

    /** The moderator ending the room closes the other user's call screen. */
    @Test
    fun theModeratorEndingTheRoomClosesTheUsersCall() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val call = joined()
        // Posted as the moderator; no tap is made on the user's screen before the wait.
        StandInApi.post("rooms/endRoom", JSONObject().put("roomId", "601"), moderator())
        StandInApi.await("the call screen closed") { call.takeIf { it.isFinishing } }
    }
}
