/*
 * Drives the session search and the booth search end to end under Robolectric, using StandInApi to
 * sign in and to wait. openSearch signs alice in, launches the app through AppStart, waits for the
 * main screen's sections, opens AGENDA and taps its search icon. It then builds the
 * SearchScreenActivity that the tap started. search types a query and fires the keyboard's search
 * action. Results and recent searches are read back from the screen's bindings and adapters. After
 * each test, every screen built through AppStart is closed, so the next test starts from a fresh
 * launch.
 */
package com.torritra.search

import android.os.Bundle
import android.os.Looper
import android.view.inputmethod.EditorInfo
import app.sessionnotes.SessionNoteBottomSheet
import app.session.ui.AgendaSessionViewHolder
import app.session.ui.SessionViewHolder
import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.withText
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import dorterex.DorteRexFragment2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.ui.AllSessionsBottomSheetFragment
import session.ui.SessionDetailsBottomSheet
import java.time.Duration

/**
 * The session search reached from the agenda's search icon: results of a typed query grouped by
 * slot (a result opens the session's sheet), and the recent searches kept on the device (newest
 * first, at most ten, a repeat moved up).
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    /**
     * Closes each screen built through AppStart, newest first, then calls StandInApi.freshProcess,
     * so one test's screens do not carry into the next.
     */
    @After
    fun close() = AppStart.close()

    private fun openSearch(): Pair<MainActivity, SearchScreenActivity> {
        // Sign-in must come first: launch returns the screen the splash leads to, and the cast
        // expects that screen to be MainActivity.
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.launch() as MainActivity
        // The sections arrive asynchronously; waiting for them keeps openScreen from running
        // against an empty tab list.
        StandInApi.await("the sections") { main.mainTabs.takeIf { it.isNotEmpty() } }
        main.openScreen(null, "AGENDA")
        val agenda = StandInApi.await("the agenda") {
            // The agenda is whichever fragment sits in the section container, taken only once it
            // is resumed so that its view exists for the tap.
            main.supportFragmentManager.findFragmentById(R.id.layout_inflate)?.takeIf { it.isResumed }
        }
        AppStart.onScreen(agenda.requireView().findViewById<android.view.View>(R.id.imgSearch)).performClick()
        // The tap only records the Intent it started; AppStart.next picks that Intent up and open
        // builds the search screen from it.
        return main to AppStart.open(AppStart.next(main, "the search")) as SearchScreenActivity
    }

    private fun search(screen: SearchScreenActivity, text: String) {
        val box = screen.binding.searchView.searchViewEditText!!
        box.setText(text)
        // Fires the editor action directly, the same path the keyboard's search key takes, and
        // does not press a key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun aTypedQueryListsTheMatchingSessionAndIsKeptAsARecentSearch() {
        val (main, screen) = openSearch()
        search(screen, "keynote")
        // Results arrive asynchronously, so the wait polls the visible texts of the grouped list
        // until the keynote's title appears.
        StandInApi.await("the results") { AppStart.texts(screen.binding.secondList).takeIf { "Opening keynote: Sticky ideas" in it } }
        AppStart.onScreen(withText(screen.binding.secondList, "Opening keynote: Sticky ideas")!!)
        // Exactly one session matches "keynote" across all slot groups; a null agendaList counts
        // as zero.
        assertEquals(1, screen.agendaGroups.sumOf { it.agendaList.orEmpty().size })

        // Emptied, the box shows no results and asks nothing.
        val answers = screen.sessionViewModel.sessionListAllLiveData.value
        // The LiveData value was captured before the box was cleared; the identity check after it
        // shows that emptying the box asked for nothing new, because the same object is still
        // held.
        screen.binding.searchView.searchViewEditText!!.setText("")
        StandInApi.await("the cleared box", 2_000) { screen.agendaGroups.takeIf { it.isEmpty() } }
        assertTrue(answers === screen.sessionViewModel.sessionListAllLiveData.value)

        // A second search screen built straight from an Intent reads the recent searches kept on
        // the device, so "keynote" from the first screen is its first row.
        val again = AppStart.open(android.content.Intent(main, SearchScreenActivity::class.java))
            as SearchScreenActivity
        StandInApi.await("the recent searches") { again.recentSearchAdapter?.recentSearchItems?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("keynote"), AppStart.texts(AppStart.onScreen(again.binding.firstList.getChildAt(0))))
    }

    @Test
    fun recentSearchesKeepTheTenNewestWithARepeatMovedUp() {
        val (_, screen) = openSearch()
        // The titles of the recent list as the adapter holds them, or an empty list until the
        // adapter exists.
        val recent = { screen.recentSearchAdapter?.recentSearchItems.orEmpty().map { it.title } }
        // One search after another, each kept before the next is made.
        for (n in 1..11) {
            search(screen, "query $n")
            // Waiting for each query to head the list makes the order checked below the same as
            // the order of the searches.
            StandInApi.await("query $n kept") { recent().takeIf { it.firstOrNull() == "query $n" } }
        }
        search(screen, "query 3")
        StandInApi.await("query 3 moved up") { recent().takeIf { it.firstOrNull() == "query 3" } }
        // Eleven searches keep only ten, so "query 1" drops out; repeating "query 3" moves it to
        // the top without adding a duplicate, leaving 11 down to 4, then 2.
        assertEquals(listOf("query 3", "query 11", "query 10", "query 9", "query 8", "query 7", "query 6", "query 5", "query 4", "query 2"), recent())
    }

    /** The first session row of the results (null until it is listed). */
    private fun sessionRow(screen: SearchScreenActivity) =
        (screen.binding.secondList.findViewHolderForAdapterPosition(0) as? AgendaSessionViewHolder)
            ?.binding?.participantList?.findViewHolderForAdapterPosition(0) as? SessionViewHolder

    /** Taps the session's row and waits for its sheet. */
    private fun openSheet(screen: SearchScreenActivity, row: SessionViewHolder): SessionDetailsBottomSheet {
        // The sheet is found by AllSessionsBottomSheetFragment.TAG, and the wait ends only once
        // the fragment under that tag is a SessionDetailsBottomSheet.
        AppStart.onScreen(row.binding.themeConstraintLayout).performClick()
        return StandInApi.await("the session's sheet") {
            screen.supportFragmentManager.findFragmentByTag(AllSessionsBottomSheetFragment.TAG) as? SessionDetailsBottomSheet
        }
    }

    @Test
    fun aSessionResultOpensTheSessionsSheet() {
        val (_, screen) = openSearch()
        search(screen, "keynote")
        val row = StandInApi.await("the keynote's row") { sessionRow(screen) }
        // Makes sure the row is drawn inside the window before it is tapped.
        AppStart.onScreen(row.itemView)
        val sheet = openSheet(screen, row)
        StandInApi.await("the session's details") { sheet.dialog?.window?.decorView?.let { AppStart.texts(it) }?.takeIf { "Opening keynote: Sticky ideas" in it } }
    }

    @Test
    fun aSessionAddedToTheScheduleInItsSheetShowsAsAddedInTheResults() {
        val (_, screen) = openSearch()
        search(screen, "robots")
        val row = StandInApi.await("the panel's row") { sessionRow(screen) }
        // The row first shows its add-to-calendar button; after adding from the sheet, the row is
        // expected to show btnAddedToCalender instead.
        AppStart.onScreen(row.binding.btnAddToCalender)
        val sheet = openSheet(screen, row)
        // The add button is read only once the sheet's dialog exists, which is when its binding
        // has been inflated.
        AppStart.onScreen(StandInApi.await("the sheet's add button") { sheet.dialog?.let { sheet.layoutBottomSheetBinding.inviteButton }?.takeIf { it.isShown } }).performClick()
        StandInApi.await("the row shown as added") { sessionRow(screen)?.binding?.btnAddedToCalender?.takeIf { it.isShown } }
    }

    @Test
    fun aNoteSavedJustBeforeTheAppGoesToTheBackgroundClosesItsSheet() {
        val (_, screen) = openSearch()
        search(screen, "keynote")
        val sheet = openSheet(screen, StandInApi.await("the keynote's row") { sessionRow(screen) })
        AppStart.onScreen(StandInApi.await("the sheet's note button") { sheet.dialog?.let { sheet.layoutBottomSheetBinding.viewAllButton }?.takeIf { it.isShown } }).performClick()
        val notes = StandInApi.await("the note sheet") { (screen.supportFragmentManager.findFragmentByTag(SessionNoteBottomSheet.TAG) as? SessionNoteBottomSheet)?.takeIf { it.dialog?.isShowing == true } }
        notes.layoutBottomSheetBinding.etNote.setText("Ask about sticky ideas")
        AppStart.onScreen(notes.layoutBottomSheetBinding.btnSave).performClick()
        // The user leaves the app within the second the sheet waits before it closes, and comes back.
        val search = AppStart.controller(screen)
        // Pause, saveInstanceState and stop take the screen to the background; idling the main
        // looper for a second then runs the sheet's delayed close while the screen is stopped, and
        // restart and resume bring it back.
        search.pause().saveInstanceState(Bundle()).stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        search.restart().resume()
        // The note sheet must be gone after the return, which shows that its delayed close ran
        // even though the screen had saved its state.
        assertTrue(!notes.isAdded)
    }

    @Test
    fun theBoothSearchListsTheTypedBoothAndNoneForAnUnknownName() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        // mainSection builds MainActivity directly with VIRTUAL_BOOTH open, without going through
        // the launcher.
        val main = AppStart.mainSection("VIRTUAL_BOOTH")
        val booths = StandInApi.await("the booth section") { find<DorteRexFragment2>(main)?.takeIf { it.isResumed } }
        // Tapping the banner's search box starts the booth SearchActivity, which is then built
        // from the recorded Intent.
        AppStart.onScreen(booths.binding.includedBanner.edtTxtSearch.searchViewEditText!!).performClick()
        val search = AppStart.open(AppStart.next(main, "the booth search")) as SearchActivity
        val box = search.binding.searchBar.searchView.searchViewEditText!!
        box.setText("terra")
        AppStart.onScreen(StandInApi.await("TerraTech") { withText(search.binding.recyclerThree, "TerraTech") })
        box.setText("zzz")
        // For "zzz", the toolbar layout shows as the empty result, and no view left in the window
        // still carries "TerraTech".
        AppStart.onScreen(StandInApi.await("no booth") { search.binding.toolbarLayout.root.takeIf { it.isShown } })
        assertEquals(null, withText(search.window.decorView, "TerraTech"))
    }
}
