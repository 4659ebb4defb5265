package app.search

import com.torritra.models.search.RecentSearchData
import il.d

/**
 * Store for recent search entries; every call returns a d result.
 */
interface RecentSearchStore {
    fun insertRecentSearch(data: RecentSearchData): d<Long>
    fun getRecentSearches(limit: Int): d<*>
    fun getSearchSuggestions(limit: Int): d<*>
}
