package app.search

import com.torritra.database.RecentSearchDao
import com.torritra.models.search.RecentSearchData
import io.reactivex.Single

/**
 * Each method forwards straight to the DAO; the DAO's sources do their work when subscribed to.
 */
class RecentSearchStoreImpl(private val dao: RecentSearchDao) : RecentSearchStore {
    override fun insertRecentSearch(data: RecentSearchData): Single<Long> = dao.insertRecentSearch(data)
    override fun getRecentSearches(eventId: Int): Single<List<RecentSearchData>> = dao.getRecentSearches(eventId)
    override fun deleteRecentSearches(eventId: Int): Single<Int> = dao.deleteRecentSearch(eventId)
}
