package com.torritra.ui.activity.scan_lead

import android.Manifest
import app.ui.TalsaRiaDelegateProfileBottomSheet
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.camera.StandInBarcodeView

/** Bob scans badges at his booth from the main screen's scan button; a known badge becomes a lead. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeadScanTest {

    @Test
    fun aScannedAttendeeCodeIsStoredAsALead() {
        val token = StandInApi.signIn("bob@geckocon.test", "gecko456")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = AppStart.mainSection("VIRTUAL_BOOTH")
        StandInApi.await("the scan button") { main.binding.placeholderImage.takeIf { it.isShown } }.performClick()
        val scanner = AppStart.open(AppStart.next(main, "the scanner")) as TalsaRiaActivity

        // A badge of no attendee: the server's refusal is shown and the camera looks again.
        StandInBarcodeView.holdUp("24-999")
        StandInApi.await("the refusal") { AppStart.toast(scanner)?.takeIf { it == "No attendee matches this code" } }
        StandInBarcodeView.holdUp("24-101")
        // The lead's sheet opens on the attendee the badge names, with her profile.
        StandInApi.await("the lead's sheet") {
            scanner.supportFragmentManager.fragments.filterIsInstance<TalsaRiaDelegateProfileBottomSheet>().firstOrNull()
                ?.peopleDetail?.takeIf { it.userInfo?.lastName == "Moreau" }
        }

        val analytics = StandInApi.post("exhibitors/exhibitor-analytics", JSONObject(), token)
        assertEquals(1, analytics.getInt("leadsScanned"))
        assertEquals("650000000000000000000001", analytics.getJSONArray("analytics").getJSONObject(0).getString("userId"))
    }
}
