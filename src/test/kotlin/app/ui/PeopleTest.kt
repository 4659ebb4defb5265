package app.ui

import adapters.TagFilterAdapter
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.speaker.SpeakerViewModel
import contest.ui.TagsAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.AttendeeListFragment
import ui.DelegatesFragment
import ui.FilterFragment
import ui.PeopleTabsFragment

/**
 * The people section as the main screen opens it (PeopleTabsFragment with its speaker and attendee
 * lists), the filter that narrows the attendees, the profile card, report and bookmark, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    private var token = ""

    /** Signed in as Alice, the main screen with its access rules answered, the PEOPLE section open. */
    private fun people(): PeopleTabsFragment {
        token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StandInApi.await("the viewer's access rules") { main.navigateResponse }
        val tabs = MainActivity.sectionFragment("PEOPLE") as PeopleTabsFragment
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        return tabs
    }

    @Test
    fun listsTheSeededSpeakersAndAttendees() {
        val tabs = people()
        val speakers = StandInApi.await("the speaker list") { tabs.childFragmentManager.fragments.filterIsInstance<DelegatesFragment>().firstOrNull() }
        StandInApi.await("the speakers") { speakers.speakers.takeIf { it.isNotEmpty() } }
        assertTrue(speakers.speakers.any { it.name?.isNotEmpty() == true })
        // The attendee tab lists the members of the first group Alice may view (attendees), herself aside.
        val attendees = StandInApi.await("the attendee list") { tabs.childFragmentManager.fragments.filterIsInstance<AttendeeListFragment>().firstOrNull() }
        StandInApi.await("the attendees") { attendees.attendees.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Erin Walsh"), attendees.attendees.map { it.userName })
    }

    @Test
    fun profileCardShowsThePersonAndABookmarkIsKept() {
        val tabs = people()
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
    fun aReportIsSentWithItsReasonAndNotWithout() {
        val tabs = people()
        val sheet = AttendeeReportSheet().apply { attendeeId = "650000000000000000000002" }
        sheet.show(tabs.requireActivity().supportFragmentManager, AttendeeReportSheet.TAG)
        StandInApi.await("the sheet") { sheet.dialog }
        val answers = ViewModelProvider(sheet)[SpeakerViewModel::class.java].genericResult
        // No reason picked: nothing is sent.
        sheet.layoutBottomSheetBinding.submitButton.performClick()
        StandInApi.await("the idle screen") { true }
        assertNull(answers.value)
        // The first reason picked, the report is sent and the server thanks for it.
        val reasons = sheet.layoutBottomSheetBinding.recyclerView
        val first = StandInApi.await("the reasons") { reasons.findViewHolderForAdapterPosition(0) as? TagsAdapter.TagViewHolder }
        first.binding.radioButton.performClick()
        sheet.layoutBottomSheetBinding.submitButton.performClick()
        StandInApi.await("the report's answer") { answers.value }
        assertTrue(AppStart.texts(sheet.dialog!!.window!!.decorView).contains("Thanks, the organisers will look into it"))
    }

    @Test
    fun aCountryPickedInTheFilterNarrowsTheAttendees() {
        val tabs = people()
        val attendees = StandInApi.await("the attendee list") { tabs.childFragmentManager.fragments.filterIsInstance<AttendeeListFragment>().firstOrNull() }
        StandInApi.await("the attendees and the filter's fields") { attendees.attendees.takeIf { it.isNotEmpty() && tabs.filterFields.isNotEmpty() } }
        tabs.fragmentLayoutBinding.viewPager.currentItem = 1
        tabs.fragmentLayoutBinding.includedBanner.imgFilter.performClick()
        val sheet = StandInApi.await("the filter sheet") { (tabs.childFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as? FilterBottomSheet)?.takeIf { it.dialog?.isShowing == true } }
        // The Country tab lists the countries the server holds; Nigeria picked and applied.
        val country = sheet.categoryList.indexOf("Country")
        sheet.layoutBottomSheetDorteRexBinding.tabLayoutFilter.getTabAt(country)!!.select()
        val rows = (sheet.fragmentsWithTitles[country].fragment as FilterFragment)
        val nigeria = StandInApi.await("the Nigeria row") {
            (0 until (rows.fragmentLayoutBinding.recyclerView.adapter?.itemCount ?: 0)).map { rows.fragmentLayoutBinding.recyclerView.findViewHolderForAdapterPosition(it) as? TagFilterAdapter.TagViewHolder }
                .firstOrNull { it != null && AppStart.texts(it.itemView) == listOf("Nigeria") }
        }
        nigeria.binding!!.contentLayout.performClick()
        sheet.dialog!!.findViewById<View>(R.id.llApply).performClick()
        // Erin (Ireland) leaves the attendee group's list; the exhibitor group's keeps Bob (Nigeria).
        StandInApi.await("the filtered attendees") { attendees.attendees.takeIf { it.isEmpty() } }
        val exhibitors = attendees.fragmentLayoutBinding.radioGroup.getChildAt(1) as RadioButton
        exhibitors.isPressed = true
        exhibitors.performClick()
        StandInApi.await("the filtered exhibitors") { attendees.attendees.map { it.userName }.takeIf { it == listOf("Bob Okafor") } }
    }
}
