package com.torritra.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.DataStore
import com.torritra.models.search.RecentSearchData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Recent searches of the session search screen: loaded per event, saved when a search is made or
 * picked again, cleared on request. Results are delivered on the main thread.
 */
class SearchViewModel(
    private val recentSearchUseCase: DataStore
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /** The event's recent searches, newest first (at most ten); empty after a clear. */
    val recentSearches = MutableLiveData<List<RecentSearchData>>()

    /** Reads the event's recent searches into recentSearches. */
    fun loadRecentSearches(eventId: Int) {
        disposables.add(
            recentSearchUseCase.getRecentSearches(eventId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ recentSearches.value = it }, { recentSearches.value = emptyList() })
        )
    }

    /**
     * Stores the search (the same text in the same module and event moves to the top) and reads
     * the list again, so the next visit of the empty box shows it.
     */
    fun saveRecentSearch(recentSearch: RecentSearchData) {
        if (recentSearch.title.isBlank()) return
        disposables.add(
            recentSearchUseCase.saveRecentSearch(recentSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadRecentSearches(recentSearch.eventId) }, { })
        )
    }

    /** Removes the event's recent searches; the list is empty once that is done. */
    fun deleteRecentSearchItems(eventId: Int) {
        disposables.add(
            recentSearchUseCase.deleteRecentSearches(eventId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ recentSearches.value = emptyList() }, { })
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
