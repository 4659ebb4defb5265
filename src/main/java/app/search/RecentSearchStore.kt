package app.search

import com.torritra.models.search.RecentSearchData
import io.reactivex.Single

/**
 * Recent searches kept in the local database, per event (the session search keeps its entries
 * under the SESSION module).
 */
interface RecentSearchStore {
    /** Stores the search; the same text in the same module and event replaces its row, so it moves to the top. */
    fun insertRecentSearch(data: RecentSearchData): Single<Long>

    /** The event's ten newest session searches, newest first. */
    fun getRecentSearches(eventId: Int): Single<List<RecentSearchData>>

    /** Removes the event's session searches and emits how many went. */
    fun deleteRecentSearches(eventId: Int): Single<Int>
}
