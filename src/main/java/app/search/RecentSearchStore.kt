package app.search

import com.torritra.models.search.RecentSearchData
import io.reactivex.Completable as d

/**
 * Store for recent search entries; every call returns a d result.
 */
interface RecentSearchStore {
    fun insertRecentSearch(data: RecentSearchData): d
    fun getRecentSearches(limit: Int): d
    fun getSearchSuggestions(limit: Int): d
}
