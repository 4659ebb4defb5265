package com.torritra.database

import android.app.Application
import androidx.room.Room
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
import org.robolectric.annotation.Config

/**
 * Round trips through the generated AppDatabase_Impl and its DAOs on a database file, as the app
 * opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "test.db")
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun eventListReplacesOnSameIdAndReadsById() {
        val dao = db.eventListDao()
        dao.replaceEvents(listOf(EventListItem(name = "Old", id = 7), EventListItem(name = "Other", id = 8)))
        dao.replaceEvents(listOf(EventListItem(name = "New", id = 7)))
        assertEquals("New", dao.deleteEvent(7).blockingGet().name)
        assertEquals(listOf(7, 8), dao.insertEvents(arrayListOf(7, 8)).blockingGet().map { it.id })
    }

    @Test
    fun recentSearchesKeepOneRowPerTitleNewestFirst() {
        val dao = db.recentSearchDao()
        dao.insertRecentSearch(RecentSearchData("keynote", "SESSION", 1)).blockingGet()
        dao.insertRecentSearch(RecentSearchData("panel", "SESSION", 1)).blockingGet()
        dao.insertRecentSearch(RecentSearchData("keynote", "SESSION", 1)).blockingGet()
        dao.insertRecentSearch(RecentSearchData("booth", "EXHIBITOR", 1)).blockingGet()
        assertEquals(listOf("keynote", "panel"), dao.getRecentSearches(1).blockingGet().map { it.title })
        assertEquals(2, dao.deleteRecentSearch(1).blockingGet())
    }

    @Test
    fun blockedUsersAreReadAndRemovedById() {
        val dao = db.blockedUserDao()
        dao.insertBlockedUsers(BlockedUsers("u1", "p", "Ada", "L", "Dev", "Org")).blockingGet()
        dao.insertBlockedUsers(BlockedUsers("u2", "p", "Bob", "K", "Ops", "Org")).blockingGet()
        assertEquals("Bob", dao.getBlockedUsers("u2").blockingGet().firstName)
        assertEquals(1, dao.deleteBlockedUser("u1").blockingGet())
        assertEquals(listOf("u2"), dao.getAllBlockedUsers().blockingGet().map { it.userID })
    }

    @Test
    fun filtersAreFiledUnderTheirScreen() {
        val dao = db.cacheDao()
        dao.saveCache("SESSION", "1", "track", listOf(FilterMeta(0, 3, "AI", null), FilterMeta(0, 4, "Web", null)))
        dao.saveCache("SPEAKER", "1", "track", listOf(FilterMeta(0, 5, "Ops", null)))
        assertEquals(listOf("AI", "Web"), dao.getFilterMeta("SESSION", "1", "track")!!.map { it!!.name })
        dao.clearCache()
        assertEquals(0, dao.getFilterMeta("SPEAKER", "1", "track")!!.size)
    }
}
