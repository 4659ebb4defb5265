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

    @Test
    fun aTypedNameListsThePersonUnderAttendeesAndOpensTheirCard() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.mainSection("PEOPLE")
        val people = StandInApi.await("the people section") {
            (main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? PeopleTabsFragment)?.takeIf { it.isResumed }
        }
        // The attendee tab's search box.
        people.fragmentLayoutBinding.viewPager.setCurrentItem(1, false)
        AppStart.onScreen(people.fragmentLayoutBinding.includedBanner.edtTxtSearch.editText!!).performClick()
        val search = AppStart.open(AppStart.next(main, "the people search")) as SearchActivity
        val box = search.binding.searchBar.searchView.searchViewEditText!!
        // A speaker's name finds no attendee.
        box.setText("carla")
        StandInApi.await("no attendee") { search.binding.toolbarLayout.root.takeIf { it.isShown } }
        box.setText("erin")
        val row = StandInApi.await("Erin among the attendees") {
            search.binding.shimmerRecycler.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { "Erin Walsh" in AppStart.texts(it) }
        }
        assertEquals(listOf("1 Result found for \"erin\" (Attendees)"), AppStart.texts(search.binding.headingOne))

        AppStart.onScreen(row).performClick()
        val card = StandInApi.await("Erin's card") {
            (search.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet.TAG) as? PeopleProfileBottomSheet)?.peopleDetail
        }
        assertEquals("Erin Walsh", card.name)
    }
}
