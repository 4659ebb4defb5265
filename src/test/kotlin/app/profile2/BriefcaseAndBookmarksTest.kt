package app.profile2

import android.view.View
import android.widget.RadioButton
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The briefcase's tabs (files, notes, certificates), the ticket's invoice and the bookmarked booths, opened from the profile home's rows. */
@RunWith(RobolectricTestRunner::class)
class BriefcaseAndBookmarksTest {

    @After
    fun close() = AppStart.close()

    private lateinit var token: String

    @Before
    fun signIn() {
        // This token authorises every StandInApi.post in these tests. It is fetched before each
        // test because the tests share no state.
        token = StandInApi.signIn("alice@geckocon.test", "gecko123")
    }

    @Test
    fun aNoteWrittenInASessionShowsInTheBriefcase() {
        // The note is taken as the session screen takes it (notes/add on session 501).
        StandInApi.post("notes/add", JSONObject().put("note_type", "AGENDA").put("noted_id", "501")
            .put("note", "Bring the gecko stickers"), token)

        val screen = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnMyBriefCase)
        // The test waits for all three filter buttons to exist, so that getChildAt(2) below cannot
        // come back null.
        val notes = StandInApi.await("the note filters") {
            ProfileScreens.find<NotesFragment>(screen)?.takeIf { it.binding.filterGroup.childCount == 3 }
        }
        // Index 1 slides the pager to the notes page, where the filter buttons are tapped.
        ProfileScreens.find<BriefcaseFragment>(screen)!!.binding.let { ProfileScreens.tapTab(it.tabLayout, it.viewPager, 1) }
        // The third filter holds the notes taken in sessions.
        AppStart.onScreen(notes.binding.filterGroup.getChildAt(2) as RadioButton).performClick()
        AppStart.onScreen(StandInApi.await("the session note") { ProfileScreens.withText(notes.binding.shimmerList, "Bring the gecko stickers") })

        // The toolbar's download opens the notes as one file.
        AppStart.onScreen(screen.binding.frameTwo).performClick()
        // downloaded follows the ACTION_VIEW link the download started and returns the text behind
        // it.
        assertTrue(ProfileScreens.downloaded(screen).contains("Bring the gecko stickers"))
    }

    @Test
    fun theFilesAndCertificatesTabsListWhatTheServerHolds() {
        // The booth's brochure saved as the booth sheet saves it; the keynote, with credits, in my schedule and over.
        StandInApi.post("briefcase/files/action", JSONObject().put("action", "ADD").put("filename", "docs/terratech.pdf")
            .put("type", "EXHIBITOR").put("type_id", "301"), token)
        StandInApi.post("sessions/my-schedule/add", JSONObject().put("agendaId", 501), token)
        StandInServer.session(501, -120, -60)

        val profile = ProfileScreens.openProfile()
        // The event runs continuing education, so the briefcase gets its certificates tab.
        StandInApi.await("the education setting") { ProfileScreens.find<ProfileHomeFragment>(profile)?.isCepEnabled?.takeIf { it == "1" } }
        val screen = ProfileScreens.openSection(profile, R.id.lnMyBriefCase)
        AppStart.onScreen(StandInApi.await("the saved brochure") {
            ProfileScreens.find<FileAndDocumentsFragment>(screen)?.view?.let { ProfileScreens.withText(it, "TerraTech brochure.pdf") }
        })

        // Index 2 is the certificates tab, which this test shows only after the education setting
        // has arrived.
        ProfileScreens.find<BriefcaseFragment>(screen)!!.binding.let { ProfileScreens.tapTab(it.tabLayout, it.viewPager, 2) }
        val certificates = StandInApi.await("the keynote's certificate") {
            // The certificates view is only taken once the keynote's row is drawn, so the lookups
            // below find it.
            ProfileScreens.find<CertificatesFragment>(screen)?.view?.takeIf { ProfileScreens.withText(it, "Opening keynote: Sticky ideas") != null }
        }
        AppStart.onScreen(ProfileScreens.withText(certificates, "Opening keynote: Sticky ideas")!!)
        // Its download opens the certificate's file.
        AppStart.onScreen(certificates.findViewById<View>(R.id.imCertificateDownload)).performClick()
        assertTrue(ProfileScreens.downloaded(screen).contains("Alice Moreau"))
    }

    @Test
    fun theTicketsInvoiceIsShownAndDownloaded() {
        // Alice registered by buying a ticket: the main screen's navigate answer shows the profile's ticket entry.
        val screen = ProfileScreens.openSection(ProfileScreens.openProfileFromMain(), R.id.lnTicketInvoice)
        val tickets = StandInApi.await("the invoice") {
            // Polls until the invoice number text contains "GC24-101".
            ProfileScreens.find<TicketsInvoiceFragment>(screen)?.takeIf { "GC24-101" in it.binding.invoiceNumber.text }
        }
        AppStart.onScreen(tickets.binding.invoiceNumber)
        AppStart.onScreen(tickets.binding.actionButton).performClick()
        // The action button opens a popup window. Its download entry is found in Robolectric's
        // latest popup.
        AppStart.onScreen(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvDownload)).performClick()
        assertTrue(ProfileScreens.downloaded(screen).contains("Invoice GC24-101"))
    }

    @Test
    fun aBookmarkRemovedLeavesTheList() {
        StandInApi.post("bookmark/add", JSONObject().put("moduleType", "EXHIBITOR").put("moduleId", "301"), token)

        val screen = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnBookMarks)
        // The booth tab is tapped only after all three tabs exist, because index 2 would not be
        // there before that.
        StandInApi.await("the booth tab") { ProfileScreens.find<BookmarksFragment>(screen)?.binding?.takeIf { it.tabLayout.tabCount == 3 } }
            .let { ProfileScreens.tapTab(it.tabLayout, it.viewPager, 2) }
        val booths = StandInApi.await("the bookmarked booth") {
            ProfileScreens.find<BookmarksBoothTabFragment>(screen)?.view?.takeIf { ProfileScreens.withText(it, "TerraTech") != null }
        }
        AppStart.onScreen(booths.findViewById<View>(R.id.frBookMark)).performClick()
        // Polls until the booth's name is gone from the list that was already on screen.
        StandInApi.await("the booth leaving the list") { booths.takeIf { ProfileScreens.withText(it, "TerraTech") == null } }
        // The server's own list is read as well, so the test checks the bookmark was removed on
        // the server and not just hidden.
        assertEquals(0, StandInApi.post("bookmark/list", JSONObject().put("moduleType", "EXHIBITOR"), token)
            .getJSONArray("exhibitor").length())
    }
}
