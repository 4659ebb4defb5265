/*
 * Opens the PEOPLE section, switches its pager to one tab and taps the banner's search box, which
 * starts SearchActivity for that tab's kind. The tests type into the search view and poll the
 * result lists. Attendees appear in shimmerRecycler with headingOne as the count line, and
 * speakers appear in shimmerGrid with labelFour. toolbarLayout's root is shown when nothing
 * matches. The count line carries the count, the query and the kind: one hit for "erin" on tab 1
 * reads "1 Result found for "erin" (Attendees)".
 */
package com.torritra.ui.activity.search

import app.ui.PeopleProfileBottomSheet
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.PeopleTabsFragment

/**
 * The people search reached from the people section's search box: a typed name lists the matching
 * person under the tab's kind, and the result opens the person's card.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleSearchTest {

    @After
    fun close() = AppStart.close()

    /** The search box of the people section's tab [tab] (0 speakers, 1 attendees), tapped. */
    private fun openSearch(tab: Int): SearchActivity {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("PEOPLE")
        val people = StandInApi.await("the people section") {
            (main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? PeopleTabsFragment)?.takeIf { it.isResumed }
        }
        // Without smooth scrolling the switch is immediate, so the search starts with the new tab
        // already current.
        people.fragmentLayoutBinding.viewPager.setCurrentItem(tab, false)
        AppStart.onScreen(people.fragmentLayoutBinding.includedBanner.edtTxtSearch.editText!!).performClick()
        return AppStart.open(AppStart.next(main, "the people search")) as SearchActivity
    }

    @Test
    fun aTypedNameListsThePersonUnderAttendeesAndOpensTheirCard() {
        val search = openSearch(1)
        val box = search.binding.searchBar.searchView.searchViewEditText!!
        // A speaker's name finds no attendee.
        box.setText("carla")
        // "carla" names a speaker, so on the attendees tab the empty view appears.
        StandInApi.await("no attendee") { search.binding.toolbarLayout.root.takeIf { it.isShown } }
        box.setText("erin")
        val row = StandInApi.await("Erin among the attendees") {
            search.binding.shimmerRecycler.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { "Erin Walsh" in AppStart.texts(it) }
        }
        assertEquals(listOf("1 Result found for \"erin\" (Attendees)"), AppStart.texts(search.binding.headingOne))

        AppStart.onScreen(row).performClick()
        // The sheet is found by its TAG, and the wait lasts until its peopleDetail has been
        // filled.
        val card = StandInApi.await("Erin's card") {
            (search.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet.TAG) as? PeopleProfileBottomSheet)?.peopleDetail
        }
        assertEquals("Erin Walsh", card.name)
    }

    @Test
    fun eachSpeakerSearchListsItsOwnAnswer() {
        val search = openSearch(0)
        val box = search.binding.searchBar.searchView.searchViewEditText!!
        // Two queries on the same screen check that each new search replaces the earlier row and
        // count line instead of keeping the first answer.
        for ((query, name) in listOf("carla" to "Carla Reyes", "dev" to "Dev Patel")) {
            box.setText(query)
            val row = StandInApi.await(name) {
                search.binding.shimmerGrid.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { name in AppStart.texts(it) }
            }
            AppStart.onScreen(row)
            assertEquals(listOf("1 Result found for \"$query\" (Speakers)"), AppStart.texts(AppStart.onScreen(search.binding.labelFour)))
        }
        // "qqqq" matches no speaker, so the empty view must show while the grid is hidden.
        box.setText("qqqq")
        AppStart.onScreen(StandInApi.await("no speaker") { search.binding.toolbarLayout.root.takeIf { it.isShown && !search.binding.shimmerGrid.isShown } })
    }
}
