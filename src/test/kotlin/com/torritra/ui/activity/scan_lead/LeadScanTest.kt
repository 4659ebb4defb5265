package com.torritra.ui.activity.scan_lead

import android.Manifest
import android.view.View
import android.view.ViewGroup
import app.profile2.ProfileScreens
import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.tapText
import app.profile2.ProfileScreens.withText
import app.ui.TalsaRiaDelegateProfileBottomSheet
import app.weldetec.WeldeTecAnalyticsFragment
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.camera.StandInBarcodeView

/** Bob scans badges at his booth from the main screen's scan button; a known badge becomes a lead, which he
 * rates and then finds on his booth's analytics page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeadScanTest {

    @After
    fun close() = AppStart.close()

    /** The scanner, opened from the booth section's scan button with the camera allowed. */
    private fun openScanner(): TalsaRiaActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = AppStart.mainSection("VIRTUAL_BOOTH")
        StandInApi.await("the scan button") { main.binding.placeholderImage.takeIf { it.isShown } }.let(AppStart::onScreen).performClick()
        return AppStart.open(AppStart.next(main, "the scanner")) as TalsaRiaActivity
    }

    /** The lead's sheet that [badge], held up to the [scanner]'s camera, opens on Moreau. */
    private fun sheetFor(scanner: TalsaRiaActivity, badge: String): TalsaRiaDelegateProfileBottomSheet {
        StandInBarcodeView.holdUp(badge)
        return StandInApi.await("the lead's sheet") {
            scanner.supportFragmentManager.fragments.filterIsInstance<TalsaRiaDelegateProfileBottomSheet>().firstOrNull()
                ?.takeIf { it.peopleDetail?.userInfo?.lastName == "Moreau" }
        }
    }

    @Test
    fun aScannedAttendeeCodeIsStoredAsALead() {
        val token = StandInApi.signIn("bob@geckocon.test", "gecko456")
        val scanner = openScanner()

        // A badge of no attendee: the server's refusal is shown and the camera looks again.
        StandInBarcodeView.holdUp("24-999")
        StandInApi.await("the refusal") { AppStart.toast(scanner)?.takeIf { it == "No attendee matches this code" } }
        // The lead's sheet opens on the attendee the badge names, with her profile; bob marks the lead hot.
        val sheet = sheetFor(scanner, "24-101")
        AppStart.onScreen(sheet.layoutBottomSheetBinding.option1).performClick()
        StandInApi.await("the hot lead on the server") {
            StandInApi.post("exhibitors/exhibitor-analytics", JSONObject(), token).takeIf { it.getInt("leadsScanned") == 1 }
                ?.getJSONArray("analytics")?.getJSONObject(0)?.takeIf { it.getString("status") == "HOT" }
        }

        // The booth admin's analytics page lists the lead with its status.
        val profile = ProfileScreens.openProfile()
        StandInApi.await("the booth entry") { withText(profile.window.decorView, "TerraTech") }
        tapText(profile.window.decorView, "TerraTech")
        val admin = AppStart.open(AppStart.next(profile, "the booth admin")) as WeldeTecActivity
        StandInApi.await("the lead on the analytics page") { find<WeldeTecAnalyticsFragment>(admin)?.view?.let { withText(it, "Hot") } }
    }

    @Test
    fun aLeadScannedAgainKeepsTheStatusChosenBefore() {
        val token = StandInApi.signIn("bob@geckocon.test", "gecko456")
        val scanner = openScanner()
        fun status() = StandInApi.post("exhibitors/exhibitor-analytics", JSONObject(), token).getJSONArray("analytics").getJSONObject(0).getString("status")

        // Bob marks the lead warm and closes its sheet; the camera looks again.
        val first = sheetFor(scanner, "24-101")
        AppStart.onScreen(first.layoutBottomSheetBinding.option2).performClick()
        StandInApi.await("the warm lead on the server") { status().takeIf { it == "WARM" } }
        first.dismiss()
        StandInApi.await("the sheet closed") { scanner.supportFragmentManager.fragments.none { it is TalsaRiaDelegateProfileBottomSheet } }

        // The same badge again: the sheet opens on her, and the lead is still warm.
        val again = sheetFor(scanner, "24-101")
        Thread.sleep(1000) // time for any send the opening made to reach the server
        val shown = status()
        again.dismiss()
        assertEquals("WARM", shown)
    }

    @Test
    fun eachStatusBobChoosesIsConfirmedOnce() {
        StandInApi.signIn("bob@geckocon.test", "gecko456")
        val sheet = sheetFor(openScanner(), "24-101")
        /** The confirmations shown over the sheet (the app's toasts). */
        fun toasts(view: View = sheet.dialog!!.window!!.decorView): Int =
            (if (view.id == R.id.txtMessage && view.isShown) 1 else 0) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { toasts(g.getChildAt(it)) } } ?: 0)

        AppStart.onScreen(sheet.layoutBottomSheetBinding.option1).performClick()
        StandInApi.await("the hot lead's confirmation") { toasts().takeIf { it == 1 } }
        StandInApi.await("the confirmation faded") { true.takeIf { toasts() == 0 } } // after 3 s
        val hot = sheet.ratingViewModel.ratingResponse.value
        AppStart.onScreen(sheet.layoutBottomSheetBinding.option2).performClick()
        StandInApi.await("the warm lead's answer") { sheet.ratingViewModel.ratingResponse.value?.takeIf { it !== hot } }
        val shown = toasts()
        sheet.dismiss()
        assertEquals(1, shown)
    }
}
