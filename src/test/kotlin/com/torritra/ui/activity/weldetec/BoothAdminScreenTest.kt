/*
 * Bob signs in and opens VIRTUAL_BOOTH, then reaches WeldeTecActivity from his profile's
 * "TerraTech" entry. Inside it, WeldeTecFragment's tabs lead to the edit page (tab 1), which opens
 * the info form, and to the products page (tab 3), which opens ProductImageAddFragment. Alice then
 * signs in without a server reset, so DorteRexFragment and DorteRexProfileSheet read Bob's saved
 * changes. The order is required: the visitor's checks only pass after both of Bob's saves.
 */
package com.torritra.ui.activity.weldetec

import android.view.View
import app.belvavia.DorteRexProfileSheet
import app.profile2.ProfileScreens
import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.tapText
import app.profile2.ProfileScreens.withText
import app.weldetec.ProductImageAddFragment
import app.weldetec.WeldeTecEditProfileFragment
import app.weldetec.WeldeTecFragment
import app.weldetec.WeldeTecInfoFragment
import app.weldetec.WeldeTecProductAndServiceFragment
import app.weldetec.edtExhibitorName
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import dorterex.DorteRexFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Bob runs the TerraTech booth: he edits it from his profile's booth entry, and visitors see the change. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BoothAdminScreenTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun anExhibitorEditsTheBoothAndAddsAProductThatVisitorsSee() {
        StandInApi.signIn("bob@geckocon.test", "gecko456")
        AppStart.mainSection("VIRTUAL_BOOTH") // the main screen keeps the booth the navigate call names
        val profile = ProfileScreens.openProfile()
        StandInApi.await("the booth entry") { withText(profile.window.decorView, "TerraTech") }
        tapText(profile.window.decorView, "TerraTech")
        // The activity is built from the intent the profile started; the wait above makes sure the
        // booth entry was there to tap.
        val admin = AppStart.build(WeldeTecActivity::class.java, shadowOf(profile).nextStartedActivity)

        // The info page: a blank name is refused, a new one is saved.
        val tabs = StandInApi.await("the booth admin's tabs") { find<WeldeTecFragment>(admin) }
        ProfileScreens.tapTab(tabs.binding.tabs, tabs.binding.pager, 1)
        // The test waits for hasExhibitorData before the tap, so the info page opens on loaded
        // data.
        StandInApi.await("the booth's data") { find<WeldeTecEditProfileFragment>(admin)?.takeIf { it.hasExhibitorData } }
            .requireView().findViewById<View>(R.id.rlExhibitorInformation).let(AppStart::onScreen).performClick()
        val info = StandInApi.await("the info page") { find<WeldeTecInfoFragment>(admin)?.takeIf { it.view != null } }
        // A name of only a space must be refused like an empty one, showing
        // EXHIBITOR_NAME_REQUIRED_MSG.
        info.binding.edtExhibitorName.setText(" ")
        AppStart.onScreen(info.requireView().findViewById<View>(R.id.llSaveChangesBottomView)).performClick()
        StandInApi.await("the name's check") { withText(admin.window.decorView, admin.getString(R.string.EXHIBITOR_NAME_REQUIRED_MSG)) }
        info.binding.edtExhibitorName.setText("TerraTech Labs")
        AppStart.onScreen(info.requireView().findViewById<View>(R.id.llSaveChangesBottomView)).performClick()
        // A successful save removes WeldeTecInfoFragment from the activity, which ends this wait.
        StandInApi.await("the saved info") { admin.takeIf { find<WeldeTecInfoFragment>(it) == null } }

        // The products page: a new product added to the list.
        val pager = find<WeldeTecFragment>(admin)!!.binding.let { AppStart.onScreen(it.tabs.getTabAt(3)!!.view).performClick(); it.pager }
        // The pager slides the page in as each frame draws (computeScroll), Robolectric drawing none.
        val products = StandInApi.await("the products") {
            // A page is on screen when its left edge equals the pager's scrollX. Polling
            // computeScroll moves the pager toward that point.
            pager.computeScroll(); find<WeldeTecProductAndServiceFragment>(admin)?.takeIf { it.productList.isNotEmpty() && it.view?.left == pager.scrollX }
        }
        AppStart.onScreen(products.requireView().findViewById<View>(R.id.llAddProduct)).performClick()
        val add = StandInApi.await("the product form") { find<ProductImageAddFragment>(admin)?.takeIf { it.view != null } }
        add.binding.thirdField.setText("GeckoCam")
        add.binding.descriptionField.setText("A camera for night watch")
        // Tapping frame submits the form; the wait below passes once the product list shows
        // "GeckoCam".
        AppStart.onScreen(add.binding.frame).performClick()
        StandInApi.await("the product list again") { find<WeldeTecProductAndServiceFragment>(admin)?.view?.takeIf { withText(it, "GeckoCam") != null } }

        // A visitor finds the booth under its new name, with both products.
        StandInApi.signIn("alice@geckocon.test", "gecko123", reset = false)
        val main = AppStart.mainSection("VIRTUAL_BOOTH")
        val list = StandInApi.await("the renamed booth") { find<DorteRexFragment>(main)?.view?.takeIf { withText(it, "TerraTech Labs") != null } }
        tapText(list, "TerraTech Labs")
        // Both names must appear: the product added above and "HumidiSense", which the booth
        // already had.
        StandInApi.await("the booth's products") {
            find<DorteRexProfileSheet>(main)?.view?.takeIf { withText(it, "GeckoCam") != null && withText(it, "HumidiSense") != null }
        }
    }
}
