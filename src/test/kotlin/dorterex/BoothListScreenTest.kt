/*
 * Opens the booth section from the main bar and checks that the three seeded booths are drawn. It
 * then narrows the tab's list to one category through applyFilters and checks that only the
 * matching booth stays.
 */
package dorterex

import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.withText
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's booth section: the seeded booths in its tab, and a category that narrows them. */
@RunWith(RobolectricTestRunner::class)
class BoothListScreenTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun theBoothSectionListsTheBoothsAndACategoryNarrowsThem() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("VIRTUAL_BOOTH")
        val page = StandInApi.await("the booth list") {
            // withText returns null until that name is rendered, so the wait ends once the list
            // has drawn.
            find<DorteRexFragment>(main)?.takeIf { f -> f.view?.let { withText(it, "Skink Systems") } != null }
        }
        for (name in listOf("TerraTech", "Lizard Labs", "Skink Systems")) AppStart.onScreen(withText(page.requireView(), name)!!)

        // The filter sheet's apply hands the picked category's name to the tab's list.
        page.applyFilters(arrayListOf("Hardware"), arrayListOf())
        StandInApi.await("the hardware booths") {
            // The other two must be gone and the third still there; checking for absence alone
            // would also pass on an empty view.
            page.view?.takeIf { withText(it, "Lizard Labs") == null && withText(it, "Skink Systems") == null && withText(it, "TerraTech") != null }
        }
        AppStart.onScreen(withText(page.requireView(), "TerraTech")!!)
    }
}
