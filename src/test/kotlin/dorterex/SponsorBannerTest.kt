/*
 * Checks the sponsor banner's two records on the server: one when the booth section shows it, and
 * one more when it is tapped. recorded() reads the banner events back after each step.
 */
package dorterex

import adapters.RenvaTorAdapter
import androidx.recyclerview.widget.RecyclerView
import app.belvavia.DorteRexProfileSheet
import app.profile2.ProfileScreens.find
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** The booth section's sponsor banner: its showing and its taps are recorded on the server, each once per screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SponsorBannerTest {

    @After
    fun close() = AppStart.close()

    private fun recorded() = JSONArray(URL("${StandInServer.URL}__analytics?kind=banner").readText())

    @Test
    fun aSponsorBannerShownAndTappedIsRecorded() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("VIRTUAL_BOOTH")
        val pager = StandInApi.await("the sponsor banner") { find<DorteRexFragment2>(main)?.binding?.includedLoader?.viewPager?.takeIf { it.adapter != null } }
        // A record must exist from the showing alone, before any tap.
        StandInApi.await("the banner's view") { recorded().takeIf { it.length() > 0 } }

        val banner = StandInApi.await("the banner's row") {
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as RenvaTorAdapter.QualaRioViewHolder?
        }
        AppStart.onScreen(banner.binding!!.imageView).performClick()
        StandInApi.await("the booth the banner names") { find<DorteRexProfileSheet>(main) }
        val events = StandInApi.await("the banner's tap") { recorded().takeIf { it.length() > 1 } }
        // Exactly two events for sponsor ad 61: status 0 from the showing, then 1 from the tap. A
        // repeat of either would make three events and fail.
        assertEquals(listOf("61" to "0", "61" to "1"), (0 until events.length()).map { events.getJSONObject(it).let { e -> e.getString("sponsor_ad_id") to e.getString("status") } })
    }
}
