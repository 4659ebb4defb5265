package app.ui

import adapters.MembersAdapter
import adapters.TagFilterAdapter
import app.profile2.BookmarksDelegateFragment
import app.profile2.BookmarksFragment
import app.profile2.ProfileScreens
import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.tapText
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.viewmodels.speaker.SpeakerViewModel
import contest.ui.TagsAdapter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import ui.AttendeeListFragment
import ui.DelegatesFragment
import ui.FilterFragment
import ui.PeopleTabsFragment

/**
 * The people section as the main screen's bar opens it (PeopleTabsFragment with its speaker and attendee
 * lists), the filter that narrows the attendees, the profile card opened from a row, its report and bookmark,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleTest {

    @After
    fun close() = AppStart.close()

    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    private var token = ""

    /** Signed in as Alice, the PEOPLE section opened as the main screen's bar opens it. */
    private fun people(): PeopleTabsFragment {
        token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("PEOPLE")
        return StandInApi.await("the people section") { find<PeopleTabsFragment>(main)?.takeIf { it.isResumed } }
    }

    /** The attendee tab's list with its rows. */
    private fun attendees(tabs: PeopleTabsFragment): AttendeeListFragment {
        tabs.fragmentLayoutBinding.viewPager.setCurrentItem(1, false)
        val list = StandInApi.await("the attendee list") { tabs.childFragmentManager.fragments.filterIsInstance<AttendeeListFragment>().firstOrNull() }
        StandInApi.await("the attendees") { list.attendees.takeIf { it.isNotEmpty() } }
        return list
    }

    /** The row of the person [name] in the attendee list, as shown. */
    private fun row(list: AttendeeListFragment, name: String): View = StandInApi.await("$name's row") {
        val rows = list.fragmentLayoutBinding.shimmerList
        (0 until (rows.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { rows.findViewHolderForAdapterPosition(it)?.itemView?.takeIf { v -> name in AppStart.texts(v) } }
    }

    /** The card of the person [name], opened from their row in the attendee list. */
    private fun card(tabs: PeopleTabsFragment, name: String): PeopleProfileBottomSheet {
        AppStart.onScreen(row(attendees(tabs), name)).performClick()
        return StandInApi.await("$name's card") {
            (tabs.requireActivity().supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet.TAG) as? PeopleProfileBottomSheet)?.takeIf { it.peopleDetail != null }
        }
    }

    /** The report sheet, from the card's report option and Report in its menu. */
    private fun reportSheet(tabs: PeopleTabsFragment, card: PeopleProfileBottomSheet): AttendeeReportSheet {
        AppStart.onScreen(card.dialog!!.findViewById<View>(R.id.ivReportOption)).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tapText(menu, tabs.getString(R.string.REPORT))
        return StandInApi.await("the report sheet") { (card.parentFragmentManager.findFragmentByTag(AttendeeReportSheet.TAG) as? AttendeeReportSheet)?.takeIf { it.dialog != null } }
    }

    /** The first names of the people Alice bookmarked, as the server keeps them. */
    private fun bookmarkedPeople(): List<String> = StandInApi.post("bookmark/list", JSONObject().put("moduleType", "ATTENDEE"), token)
        .getJSONArray("attendee").let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("firstName") } }

    @Test
    fun listsTheSeededSpeakersAndAttendees() {
        val tabs = people()
        val speakers = StandInApi.await("the speaker list") { tabs.childFragmentManager.fragments.filterIsInstance<DelegatesFragment>().firstOrNull() }
        StandInApi.await("the speakers") { speakers.speakers.takeIf { it.isNotEmpty() } }
        val first = speakers.speakers.first().name!!
        assertTrue(first in AppStart.texts(AppStart.onScreen(StandInApi.await("the first speaker's row") { speakers.binding!!.shimmerList.findViewHolderForAdapterPosition(0)?.itemView })))
        // The attendee tab lists the members of the first group Alice may view (attendees), herself aside.
        val attendees = attendees(tabs)
        assertEquals(listOf("Erin Walsh"), attendees.attendees.map { it.userName })
        AppStart.onScreen(row(attendees, "Erin Walsh"))
    }

    @Test
    fun profileCardShowsThePersonAndABookmarkIsKept() {
        val card = card(people(), "Erin Walsh")
        assertEquals("Erin Walsh", AppStart.onScreen(card.layoutBottomSheetBinding.fourthHeadingText).text.toString())
        AppStart.onScreen(card.layoutBottomSheetBinding.sixthButton).performClick()
        StandInApi.await("the bookmark") { card.peopleDetail?.isBookmark?.takeIf { it } }
        val list = StandInApi.post("bookmark/list", JSONObject().put("moduleType", "ATTENDEE"), token)
        assertEquals("Erin", list.getJSONArray("attendee").getJSONObject(0).getString("firstName"))
    }

    @Test
    fun aReportIsSentWithItsReasonAndNotWithout() {
        val tabs = people()
        val sheet = reportSheet(tabs, card(tabs, "Erin Walsh"))
        val answers = ViewModelProvider(sheet)[SpeakerViewModel::class.java].genericResult
        // No reason picked: nothing is sent.
        AppStart.onScreen(sheet.layoutBottomSheetBinding.submitButton).performClick()
        StandInApi.await("the idle screen") { true }
        assertNull(answers.value)
        // The first reason picked, the report is sent and the server thanks for it.
        val reasons = sheet.layoutBottomSheetBinding.recyclerView
        val first = StandInApi.await("the reasons") { reasons.findViewHolderForAdapterPosition(0) as? TagsAdapter.TagViewHolder }
        AppStart.onScreen(first.binding.radioButton).performClick()
        AppStart.onScreen(sheet.layoutBottomSheetBinding.submitButton).performClick()
        StandInApi.await("the report's answer") { answers.value }
        assertTrue(AppStart.texts(sheet.dialog!!.window!!.decorView).contains("Thanks, the organisers will look into it"))
    }

    @Test
    fun aReportWithOtherSendsItsTextAndNothingWithoutIt() {
        val tabs = people()
        val sheet = reportSheet(tabs, card(tabs, "Erin Walsh"))
        val answers = ViewModelProvider(sheet)[SpeakerViewModel::class.java].genericResult
        val other = StandInApi.await("the reasons") { sheet.layoutBottomSheetBinding.recyclerView.findViewHolderForAdapterPosition(3) as? TagsAdapter.TagViewHolder }
        assertEquals("Other", AppStart.onScreen(other.binding.radioButton).text.toString())
        other.binding.radioButton.performClick()
        // "Other" opens the field for the reason; left empty, nothing is sent.
        val text = AppStart.onScreen(sheet.layoutBottomSheetBinding.edtOther)
        AppStart.onScreen(sheet.layoutBottomSheetBinding.submitButton).performClick()
        StandInApi.await("the idle screen") { true }
        assertNull(answers.value)
        text.setText("Fake profile")
        AppStart.onScreen(sheet.layoutBottomSheetBinding.submitButton).performClick()
        assertEquals("Fake profile", (StandInApi.await("the report's answer") { answers.value }.success!!.data as Map<*, *>)["reason"])
    }

    @Test
    fun aRecommendedPersonIsBookmarkedFromTheRowAndUnbookmarkedByASecondTap() {
        val list = attendees(people())
        val rows = list.fragmentLayoutBinding.shimmerGrid
        /** The bookmark button of Carla's row among the recommendations, as drawn now. */
        fun bookmark() = AppStart.onScreen(StandInApi.await("Carla's recommendation") {
            (0 until (rows.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { (rows.findViewHolderForAdapterPosition(it) as? MembersAdapter.MemberViewHolder)?.takeIf { h -> "Carla Reyes" in AppStart.texts(h.itemView) } }
        }.binding!!.primaryButton)
        bookmark().performClick()
        StandInApi.await("Carla's bookmark") { bookmarkedPeople().takeIf { it == listOf("Carla") } }
        // Profile, Bookmarks: the people tab lists her.
        val screen = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnBookMarks)
        StandInApi.await("the bookmark tabs") { find<BookmarksFragment>(screen)?.binding?.takeIf { it.tabLayout.tabCount == 3 } }
            .let { ProfileScreens.tapTab(it.tabLayout, it.viewPager, 1) }
        AppStart.onScreen(StandInApi.await("Carla among the bookmarks") { find<BookmarksDelegateFragment>(screen)?.view?.let { ProfileScreens.withText(it, "Carla Reyes") } })
        // A second tap on her row takes the bookmark off.
        bookmark().performClick()
        StandInApi.await("the bookmark taken off") { bookmarkedPeople().takeIf { it.isEmpty() } }
    }

    @Test
    fun anAttendeesOnlySectionSortedByNameMarksNameInTheSortSheet() {
        token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        // The event's people section holds the attendees alone, sorted by name.
        StandInServer.event("""{"tabs":[{"id":"1","name":"RECEPTION","label":"Reception","primary":true},
            {"id":"3","name":"PEOPLE","label":"People","primary":true,"subsections":[{"name":"ATTENDEES","label":"Attendees","sort":"Name"}]}]}""")
        val main = AppStart.mainSection("PEOPLE")
        val tabs = StandInApi.await("the people section") { find<PeopleTabsFragment>(main)?.takeIf { it.isResumed } }
        AppStart.onScreen(tabs.fragmentLayoutBinding.includedBanner.imgSort).performClick()
        val sheet = StandInApi.await("the sort sheet") { (tabs.childFragmentManager.findFragmentByTag(SortBottomSheetFragment.TAG) as? SortBottomSheetFragment)?.dialog?.takeIf { it.isShowing } }
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.imgNameSelected).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.imgDateSelected).visibility)
    }

    @Test
    fun aCountryPickedInTheFilterNarrowsTheAttendees() {
        val tabs = people()
        val attendees = attendees(tabs)
        StandInApi.await("the filter's fields") { tabs.filterFields.takeIf { it.isNotEmpty() } }
        AppStart.onScreen(tabs.fragmentLayoutBinding.includedBanner.imgFilter).performClick()
        val sheet = StandInApi.await("the filter sheet") { (tabs.childFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as? FilterBottomSheet)?.takeIf { it.dialog?.isShowing == true } }
        // The Country tab lists the countries the server holds; Nigeria picked and applied.
        val country = sheet.categoryList.indexOf("Country")
        // The Country page swiped to (a tab's tap scrolls the pager smoothly, which Robolectric never draws to its end).
        sheet.viewPager.setCurrentItem(country, false)
        val rows = (sheet.fragmentsWithTitles[country].fragment as FilterFragment)
        val nigeria = StandInApi.await("the Nigeria row") {
            (0 until (rows.fragmentLayoutBinding.recyclerView.adapter?.itemCount ?: 0)).map { rows.fragmentLayoutBinding.recyclerView.findViewHolderForAdapterPosition(it) as? TagFilterAdapter.TagViewHolder }
                .firstOrNull { it != null && AppStart.texts(it.itemView) == listOf("Nigeria") }
        }
        AppStart.onScreen(nigeria.binding!!.contentLayout).performClick()
        AppStart.onScreen(sheet.dialog!!.findViewById<View>(R.id.llApply)).performClick()
        // Erin (Ireland) leaves the attendee group's list; the exhibitor group's keeps Bob (Nigeria).
        StandInApi.await("the filtered attendees") { attendees.attendees.takeIf { it.isEmpty() } }
        val exhibitors = attendees.fragmentLayoutBinding.radioGroup.getChildAt(1) as RadioButton
        exhibitors.isPressed = true
        AppStart.onScreen(exhibitors).performClick()
        StandInApi.await("the filtered exhibitors") { attendees.attendees.map { it.userName }.takeIf { it == listOf("Bob Okafor") } }
        AppStart.onScreen(row(attendees, "Bob Okafor"))
    }
}
