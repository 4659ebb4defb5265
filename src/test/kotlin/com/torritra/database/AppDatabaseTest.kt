/*
 * Writes rows through each DAO of the database AppModule builds and reads them back, checking how
 * repeated keys, deletes and empty tables behave. Each test gets the database from open and
 * releases it in close, so every DAO call runs between the two. DAO methods that return Rx types
 * are driven synchronously with blockingGet or test().
 */
package com.torritra.database

import app.di.AppModule
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.SubmitVoteResponse
import com.torritra.models.navigate.NavigateCallResponse
import org.robolectric.RuntimeEnvironment
import com.torritra.filter.models.FilterMeta
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.event_list.EventListItem
import com.torritra.models.search.RecentSearchData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Round trips through the app's own database (AppModule.database: DatabaseBuilder, AppDatabase_Impl
 * and its DAOs on a database file).
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Assigned again before every test by open; lateinit, so reading it outside a test's run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Built through AppModule rather than an in-memory Room builder, so the tests go through
        // whatever that module configures.
        db = AppModule().database(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = db.close()

    @Test
    fun eventListReplacesOnSameIdAndReadsById() {
        val dao = db.eventListDao()
        dao.replaceEvents(listOf(EventListItem(name = "Old", id = 7), EventListItem(name = "Other", id = 8)))
        // Id 7 comes again, so its row is replaced and now reads New; id 8, absent from this call,
        // is not touched.
        dao.replaceEvents(listOf(EventListItem(name = "New", id = 7)))
        assertEquals("New", dao.getEvent(7).blockingGet().name)
        // getEvents still returns both ids, so replaceEvents did not drop rows that were missing
        // from its list.
        assertEquals(listOf(7, 8), dao.getEvents(arrayListOf(7, 8)).blockingGet().map { it.id })
    }

    @Test
    fun recentSearchesKeepOneRowPerTitleNewestFirst() {
        val dao = db.recentSearchDao()
        dao.insertRecentSearch(RecentSearchData("keynote", "SESSION", 1)).blockingGet()
        dao.insertRecentSearch(RecentSearchData("panel", "SESSION", 1)).blockingGet()
        // keynote is inserted a second time after panel; the expected order keynote, panel shows
        // the repeat kept a single row and moved it to the front.
        dao.insertRecentSearch(RecentSearchData("keynote", "SESSION", 1)).blockingGet()
        dao.insertRecentSearch(RecentSearchData("booth", "EXHIBITOR", 1)).blockingGet()
        // getRecentSearches(1) is expected to return keynote before panel and not to include
        // booth, whose type is EXHIBITOR.
        assertEquals(listOf("keynote", "panel"), dao.getRecentSearches(1).blockingGet().map { it.title })
        // deleteRecentSearch reports how many rows it removed, here 2.
        assertEquals(2, dao.deleteRecentSearch(1).blockingGet())
    }

    @Test
    fun blockedUsersAreReadAndRemovedById() {
        val dao = db.blockedUserDao()
        dao.insertBlockedUsers(BlockedUsers("u1", "p", "Ada", "L", "Dev", "Org")).blockingGet()
        dao.insertBlockedUsers(BlockedUsers("u2", "p", "Bob", "K", "Ops", "Org")).blockingGet()
        assertEquals("Bob", dao.getBlockedUsers("u2").blockingGet().firstName)
        // Deleting u1 removes exactly one row and leaves only u2 in the full list.
        assertEquals(1, dao.deleteBlockedUser("u1").blockingGet())
        assertEquals(listOf("u2"), dao.getAllBlockedUsers().blockingGet().map { it.userID })
    }

    @Test
    fun filtersAreFiledUnderTheirScreen() {
        val dao = db.cacheDao()
        // The same event id and key are filed under SESSION and SPEAKER; getFilterMeta returns
        // only the list saved under the screen asked for, in saved order.
        dao.saveCache("SESSION", "1", "track", listOf(FilterMeta(0, 3, "AI", null), FilterMeta(0, 4, "Web", null)))
        dao.saveCache("SPEAKER", "1", "track", listOf(FilterMeta(0, 5, "Ops", null)))
        assertEquals(listOf("AI", "Web"), dao.getFilterMeta("SESSION", "1", "track")!!.map { it!!.name })
        dao.clearCache()
        // After clearCache the lookup still returns a list, empty rather than null, so the !!
        // holds.
        assertEquals(0, dao.getFilterMeta("SPEAKER", "1", "track")!!.size)
    }

    @Test
    fun navigationSectionsReplaceTheCachedOneAndClear() {
        val dao = db.navigateDao()
        dao.insertNavigateCall(NavigateCallResponse(id = 1, navigate = hashMapOf("AGENDA" to 1))).blockingGet()
        // Same id 1 as before, so the cached row is replaced whole: AGENDA 1 gives way to AGENDA 2
        // and CHAT 3, with no merge of the two maps.
        dao.insertNavigateCall(NavigateCallResponse(id = 1, navigate = hashMapOf("AGENDA" to 2, "CHAT" to 3))).blockingGet()
        assertEquals(mapOf("AGENDA" to 2, "CHAT" to 3), dao.getNavigateCalls().blockingGet().navigate)
        // One row remains after the replacement, so the delete counts 1.
        assertEquals(1, dao.deleteNavigateCalls().blockingGet())
    }

    @Test
    fun qnaQuestionsAndPollVotesAreReadBackAndAnEmptyTableErrs() {
        val qna = db.qnaQuestionDao()
        // With no row stored, the Single errs with NullPointerException instead of emitting;
        // test() records the error without throwing.
        qna.getQnaQuestions().test().assertError(NullPointerException::class.java)
        qna.insertQnaQuestions(GetQnAQuestionsResponse(id = 1, count = 1, list = listOf(ListItem(id = "q1", comment = "Why?")))).blockingGet()
        // The nested list of questions survives the round trip through the table.
        assertEquals("Why?", qna.getQnaQuestions().blockingGet().list!!.single().comment)
        val votes = db.submitVoteDao()
        votes.insertSubmitVote(SubmitVoteResponse(id = 1, pollId = "p1", voted = true)).blockingGet()
        assertEquals("p1", votes.getSubmitVotes().blockingGet().pollId)
    }
}
