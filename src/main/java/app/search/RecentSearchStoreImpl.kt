package app.search

import com.torritra.database.RecentSearchDao
import com.torritra.models.search.RecentSearchData

/**
 * Each method forwards straight to the DAO and passes limit through unchanged.
 */
class RecentSearchStoreImpl(private val dao: RecentSearchDao) : RecentSearchStore {
    override fun insertRecentSearch(data: RecentSearchData) = dao.insertRecentSearch(data)
    override fun getRecentSearches(limit: Int) = dao.deleteRecentSearch(limit)
    override fun getSearchSuggestions(limit: Int) = dao.deleteRecentSearchAt(limit)
}
