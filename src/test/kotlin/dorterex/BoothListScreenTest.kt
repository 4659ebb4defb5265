package dorterex

import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.withText
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen's booth section: the seeded booths in its tab, and a category that narrows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1100dp") // a tall phone: the list sits below the sponsor banner, title, search and tabs
class BoothListScreenTest {

    @Test
    fun theBoothSectionListsTheBoothsAndACategoryNarrowsThem() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("VIRTUAL_BOOTH")
        val page = StandInApi.await("the booth list") {
            find<DorteRexFragment>(main)?.takeIf { f -> f.view?.let { withText(it, "Lizard Labs") } != null }
        }
        assertNotNull(withText(page.requireView(), "TerraTech"))
        assertNotNull(withText(page.requireView(), "Skink Systems"))

        // The filter sheet's apply hands the picked category's name to the tab's list.
        page.applyFilters(arrayListOf("Hardware"), arrayListOf())
        StandInApi.await("the hardware booths") {
            page.view?.takeIf { withText(it, "Lizard Labs") == null && withText(it, "Skink Systems") == null && withText(it, "TerraTech") != null }
        }
    }
}
