package app.belvavia

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.tapText
import app.profile2.ProfileScreens.withText
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import dorterex.DorteRexFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A booth as a visitor opens it from the booth section's list, and what the visitor gives it there. */
@RunWith(RobolectricTestRunner::class)
class BoothSheetTest {

    @After
    fun close() = AppStart.close()

    private fun openBooth(name: String): DorteRexProfileSheet {
        val main = AppStart.mainSection("VIRTUAL_BOOTH")
        val list = StandInApi.await("the booth list") {
            find<DorteRexFragment>(main)?.view?.takeIf { withText(it, name) != null }
        }
        AppStart.onScreen(withText(list, name)!!)
        tapText(list, name)
        return StandInApi.await("the booth sheet") { find<DorteRexProfileSheet>(main)?.takeIf { it.exhibitorProfileResponse != null } }
    }

    @Test
    fun aBoothOpensWithItsProductsAndTeam() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val sheet = openBooth("TerraTech")
        // The visitor drags the sheet up to read the whole booth.
        (sheet.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val view = sheet.requireView()
        StandInApi.await("the booth's products and team") {
            view.takeIf { withText(it, "HumidiSense") != null && withText(it, "Bob Okafor") != null }
        }
        AppStart.onScreen(withText(view, "HumidiSense")!!)
        AppStart.onScreen(withText(view, "Bob Okafor")!!)
    }

    @Test
    fun aRatingAndABookmarkAreStoredAndShown() {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val sheet = openBooth("Skink Systems")
        val stars = sheet.binding.ratingBar
        val x = stars.width * 0.7f // the fourth of five stars
        AppStart.onScreen(stars).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 1f, 0))
        StandInApi.await("the rating's answer") { withText(sheet.requireView(), "You rated us") }
        AppStart.onScreen(sheet.binding.joinButton).performClick()
        StandInApi.await("the bookmark's answer") { sheet.binding.joinButton.takeIf { it.isEnabled } }
        assertEquals("Skink Systems", StandInApi.post("bookmark/list", JSONObject(), token).getJSONArray("exhibitor").getJSONObject(0).getString("name"))

        sheet.dismiss()
        val again = openBooth("Skink Systems")
        assertEquals(4f, again.binding.ratingBar.getRating())
        assertTrue(withText(again.requireView(), "You rated us") != null && again.exhibitorProfileResponse?.isBookmark == true)
    }

    @Test
    fun aVisitorSharesHerDetailsWithTheBooth() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val sheet = openBooth("Lizard Labs")
        val shared = sheet.getString(R.string.YOUR_DETAILS_ARE_SHARED)
        AppStart.onScreen(sheet.requireView().findViewById<View>(R.id.llShareDetails)).performClick()
        AppStart.onScreen((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)).performClick()
        StandInApi.await("the shared details") { sheet.binding.rsvpButton.text.takeIf { it == shared } }

        sheet.dismiss()
        assertEquals(shared, openBooth("Lizard Labs").binding.rsvpButton.text.toString())
    }
}
