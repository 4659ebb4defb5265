/*
 * Feeds exhibitor lists to the UI. loadExhibitors subscribes to fetchExhibitorList on the io
 * scheduler and passes each value, on the main thread, to ExhibitorListHandler, which writes this
 * view model's LiveData. saveExhibitors writes a list response back through the repository and
 * keeps no result. The loadExhibitors subscription goes into disposables.
 */
package com.torritra.viewmodels.exhibitor

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.ExhibitorListRepository
import app.exhibitor.handlers.ExhibitorListHandler
import com.torritra.models.dorteRex.ExhibitorListRequest

class ExhibitorListViewModel(private val exhibitorListUseCase : ExhibitorListRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val exhibitorListResponse = MutableLiveData<CommonResponse<ExhibitorListResponse>>()
    /**
     * exhibitorsPage refers to the same LiveData object as exhibitorListResponse, so observing
     * either one sees the same updates. refreshedListResponse is a separate instance.
     */
    val exhibitorsPage = exhibitorListResponse
    val refreshedListResponse = MutableLiveData<CommonResponse<ExhibitorListResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * cache is passed straight to the repository. ExhibitorListHandler sets loading on Idle; cached
     * and network lists both end in exhibitorListResponse, so one observer handles both sources, and
     * a failure ends in error.
     */
    fun loadExhibitors(request: Request<ExhibitorListRequest>, cache: Boolean) {
        exhibitorListUseCase.fetchExhibitorList(request, cache)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorListHandler(this))
            .also { disposables.add(it) }
    }

    /**
     * subscribe's returned Disposable is not kept, and this annotation silences the CheckResult
     * lint warning about that.
     */
    @SuppressLint("CheckResult")
    fun saveExhibitors(banner: ExhibitorListResponse) {
        // banner is the list response to store. The write runs on the io scheduler, and the empty
        // callbacks drop both success and failure.
        exhibitorListUseCase.saveExhibitors(banner).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    override fun onCleared() {
        super.onCleared()
    }

}
