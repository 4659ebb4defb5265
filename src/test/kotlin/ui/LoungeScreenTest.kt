package ui

import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.tapText
import app.profile2.ProfileScreens.withText
import app.ui.LoungeJoinSheet
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.main.MainActivity
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's lounge: a seat taken at a table through its sheet, then left from it again. */
@RunWith(RobolectricTestRunner::class)
class LoungeScreenTest {

    private fun seated(token: String) = StandInApi.post("lounge", JSONObject().put("loungeTableId", "4012"), token)
        .getJSONObject("loungeTable").getJSONArray("channelUsers")

    /** The table's sheet (a dialog: its views stand in the dialog's window). */
    private fun sheet(main: MainActivity) = main.supportFragmentManager.findFragmentByTag(LoungeJoinSheet.TAG) as? LoungeJoinSheet

    @Test
    fun aSeatTakenAtATableIsLeftAgain() {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("LOUNGE")
        val lounge = StandInApi.await("the tables") { find<LoungeFragment>(main)?.view?.takeIf { withText(it, "Table 2") != null } }

        tapText(lounge, "Table 2")
        StandInApi.await("the table's sheet") { sheet(main) }.binding.btnJoin.performClick()
        StandInApi.await("the seat on the server") { seated(token).takeIf { it.length() == 1 } }

        // The lounge opened again shows the user at the table; its sheet then offers to leave.
        main.openScreen(null, "LOUNGE")
        val again = StandInApi.await("the table with its seat taken") {
            find<LoungeFragment>(main)?.view?.takeIf { it !== lounge && withText(it, "1/2 Spots available") != null }
        }
        tapText(again, "Table 2")
        StandInApi.await("the leave button") {
            sheet(main)?.binding?.btnJoin?.takeIf { it.tag == main.getString(com.torritra.geckocon24.R.string.LEAVE_TABLE) }
        }.performClick()
        StandInApi.await("the seat given up") { seated(token).takeIf { it.length() == 0 } }
    }
}
