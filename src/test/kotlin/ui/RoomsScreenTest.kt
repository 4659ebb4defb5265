package ui

import android.view.View
import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.tapText
import app.profile2.ProfileScreens.withText
import app.ui.JoinRoomSheet
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.videocall.VideoCallActivity
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's rooms: the seeded room listed, joined from its sheet into the call screen and left again. */
@RunWith(RobolectricTestRunner::class)
class RoomsScreenTest {

    private fun inRoom(token: String) = StandInApi.post("rooms/liveUsers", JSONObject().put("roomId", "601"), token)
        .getJSONArray("liveUserData").let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("firstName") } }

    /** Selects the tab showing [text] (a tab takes its tap in performClick, with no click listener). */
    private fun tab(root: View, text: String) {
        var view = withText(root, text)
        while (view != null && view !is TabLayout.TabView) view = view.parent as? View
        checkNotNull(view) { "no tab \"$text\"" }.performClick()
    }

    @Test
    fun aListedRoomIsJoinedAndLeft() {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("ROOMS")
        val rooms = StandInApi.await("the listed room") { find<RoomsFragment>(main)?.view?.takeIf { withText(it, "Ask the speakers") != null } }

        tapText(rooms, "Ask the speakers")
        val sheet = StandInApi.await("the room's sheet") { (main.supportFragmentManager.findFragmentByTag(JoinRoomSheet.TAG) as? JoinRoomSheet)?.dialog }
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        val call = AppStart.open(StandInApi.await("the call screen") {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == VideoCallActivity::class.java.name }
        }) as VideoCallActivity

        // The call's people tab: a visitor comes in as a spectator and is listed there, as on the server.
        val screen = StandInApi.await("the call's tabs") { call.window.decorView.takeIf { withText(it, "People") != null } }
        tab(screen, "People")
        StandInApi.await("the spectators tab") { withText(screen, "Spectators") }
        tab(screen, "Spectators")
        StandInApi.await("the user among the spectators") { withText(screen, "Alice Moreau") }
        StandInApi.await("the user in the room") { inRoom(token).takeIf { it == listOf("Alice") } }

        call.findViewById<View>(R.id.relExitCall).performClick()
        StandInApi.await("the user gone from the room") { inRoom(token).takeIf { it.isEmpty() } }
        check(call.isFinishing) { "the call screen stays open" }
    }
}
