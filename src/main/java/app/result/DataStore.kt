package app.result

import app.search.RecentSearchStore
import app.search.RecentSearchStoreImpl
import com.torritra.models.search.RecentSearchData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The recent-search use case the search view model is given: each call runs the store's work on
 * the io scheduler.
 */
class DataStore constructor(store: RecentSearchStoreImpl) {
    private val store: RecentSearchStore = store

    fun saveRecentSearch(data: RecentSearchData): Single<Long> =
        store.insertRecentSearch(data).subscribeOn(Schedulers.io())

    fun getRecentSearches(eventId: Int): Single<List<RecentSearchData>> =
        store.getRecentSearches(eventId).subscribeOn(Schedulers.io())

    fun deleteRecentSearches(eventId: Int): Single<Int> =
        store.deleteRecentSearches(eventId).subscribeOn(Schedulers.io())
}
