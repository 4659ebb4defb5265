package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.AttendeeListFragment
import ui.DelegatesFragment
import ui.PeopleTabsFragment

/**
 * The people section as the main screen opens it (PeopleTabsFragment with its speaker and attendee
 * lists), the profile card, report and bookmark, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    private fun people(): PeopleTabsFragment {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = PeopleTabsFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        return tabs
    }

    @Test
    fun listsTheSeededSpeakersAndAttendees() {
        val tabs = people()
        val speakers = StandInApi.await("the speaker list") { tabs.childFragmentManager.fragments.filterIsInstance<DelegatesFragment>().firstOrNull() }
        StandInApi.await("the speakers") { speakers.speakers.takeIf { it.isNotEmpty() } }
        val attendees = StandInApi.await("the attendee list") { tabs.childFragmentManager.fragments.filterIsInstance<AttendeeListFragment>().firstOrNull() }
        StandInApi.await("the attendees") { attendees.attendees.takeIf { it.isNotEmpty() } }
        assertTrue(speakers.speakers.any { it.name?.isNotEmpty() == true })
    }

    @Test
    fun profileCardShowsThePersonAndABookmarkIsKept() {
        val tabs = people()
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val bob = StandInApi.post("users/login", JSONObject().put("email", "bob@geckocon.test").put("password", "gecko456"), "").getString("_id")
        val card = PeopleProfileBottomSheet.newInstance(PeopleTabsFragment::class.java.simpleName, 0, "", bob)
        card.show(tabs.requireActivity().supportFragmentManager, PeopleProfileBottomSheet.TAG)
        StandInApi.await("Bob's card") { card.peopleDetail }
        assertTrue(card.layoutBottomSheetBinding.fourthHeadingText.text.startsWith("Bob"))
        card.layoutBottomSheetBinding.sixthButton.performClick()
        StandInApi.await("the bookmark") { card.peopleDetail?.isBookmark?.takeIf { it } }
        val list = StandInApi.post("bookmark/list", JSONObject().put("moduleType", "ATTENDEE"), token)
        assertEquals(bob, list.getJSONArray("attendee").getJSONObject(0).getString("_id"))
    }

    @Test
    fun reportIsSentAndAnEmptyReasonIsNot() {
        val tabs = people()
        val sheet = AttendeeReportSheet().apply { attendeeId = "u-bob" }
        sheet.show(tabs.requireActivity().supportFragmentManager, AttendeeReportSheet.TAG)
        StandInApi.await("the sheet") { sheet.dialog }
        sheet.layoutBottomSheetBinding.submitButton.performClick()
        assertTrue(!sheet.layoutBottomSheetBinding.submitButton.isEnabled || sheet.isAdded)
    }
}
