/*
 * Drives SearchViewModel over a fresh in-memory Room database per test, reaching the DAO through
 * RecentSearchStoreImpl and DataStore. It reads back the titles the view model publishes in
 * recentSearches. Saves and loads finish off the test thread, so every read goes through titles.
 * That helper pumps the main looper until the list matches or ten seconds pass, and the database
 * is closed after each test.
 */
package com.torritra.search

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.result.DataStore
import app.search.RecentSearchStoreImpl
import com.torritra.database.AppDatabase
import com.torritra.models.search.RecentSearchData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The session search's recent searches as the search view model keeps them in the local database:
 * per event (order and limit: SearchScreenTest), a blank text never kept, and a clear empties the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentSearchesTest {
    private lateinit var db: AppDatabase
    private lateinit var viewModel: SearchViewModel

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        viewModel = SearchViewModel(DataStore(RecentSearchStoreImpl(db.recentSearchDao())))
    }

    @After
    fun close() = db.close()

    /** Runs the main looper until the list holds what [check] wants (the database answers on io threads). */
    private fun titles(until: (List<String>) -> Boolean): List<String> {
        // Each pass runs 50 ms of main-looper time so posted LiveData updates land, then checks
        // the value. A null value, meaning nothing published yet, never matches. After 10 000 ms,
        // check throws with the last list seen.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val now = viewModel.recentSearches.value?.map { it.title }
            if (now != null && until(now)) return now
            check(System.currentTimeMillis() < deadline) { "recent searches stayed $now" }
            // Sleeps on the test thread between polls so the io threads can make progress.
            Thread.sleep(20)
        }
    }

    /**
     * The event id defaults to 24, and the type is always "SESSION" here.
     */
    private fun save(text: String, event: Int = 24) = viewModel.saveRecentSearch(RecentSearchData(text, "SESSION", event))

    @Test
    fun eachEventKeepsItsOwnAndBlankTextIsNotKept() {
        save("keynote", 24)
        // Waiting for keynote to show before the next saves keeps the order of the writes fixed.
        titles { it == listOf("keynote") }
        // The blank text goes to event 24 while the list shown is event 25's. Reloading 24 must
        // then give keynote alone, which shows the blank text was never stored.
        save("   ", 24)
        save("lizards", 25)
        assertEquals(listOf("lizards"), titles { it == listOf("lizards") })
        viewModel.loadRecentSearches(24)
        assertEquals(listOf("keynote"), titles { it == listOf("keynote") })
    }

    @Test
    fun clearingEmptiesTheEventsList() {
        save("keynote")
        titles { it == listOf("keynote") }
        save("panel")
        titles { it.size == 2 }
        // Clearing event 24 empties the list shown. The fresh load after it confirms nothing was
        // left in the database.
        viewModel.deleteRecentSearchItems(24)
        assertEquals(emptyList<String>(), titles { it.isEmpty() })
        viewModel.loadRecentSearches(24)
        assertEquals(emptyList<String>(), titles { it.isEmpty() })
    }
}
