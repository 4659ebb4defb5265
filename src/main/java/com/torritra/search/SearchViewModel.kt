package com.torritra.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.search.RecentSearchData
import app.result.DataStore
import io.reactivex.internal.functions.Functions

class SearchViewModel (
    private val recentSearchUseCase: DataStore
): ViewModel(){

    /**
     * Each subscription in this class is added here once it is started.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    fun deleteRecentSearch(id:Int){
        val observer = io.reactivex.internal.observers.ConsumerSingleObserver<List<RecentSearchData>> ({ recentSearches.value = it }, Functions.ON_ERROR_MISSING)
        // results are delivered on the main thread
        rl.d(recentSearchUseCase.deletePastImage(id), io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .a(observer)
        disposables.c(observer)
    }
    fun saveRecentSearch(recentSearchData: RecentSearchData){
        // the result is not used
        val observer = io.reactivex.internal.observers.ConsumerSingleObserver<Long> ({ }, Functions.ON_ERROR_MISSING)
        rl.d(recentSearchUseCase.saveRecentSearches(recentSearchData), io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .a(observer)
        disposables.c(observer)
    }

    /**
     * recentSearches only changes when a delete completes, taking the list that delete returns; a
     * save never writes to it.
     */
    val recentSearches = MutableLiveData<List<RecentSearchData>>()
}
