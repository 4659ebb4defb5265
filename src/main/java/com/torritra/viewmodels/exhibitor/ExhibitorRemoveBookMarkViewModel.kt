/*
 * Removes an exhibitor bookmark through the store's remove call. The request and the fromApi flag
 * are passed along unchanged. The call runs on the io scheduler, and its values reach
 * ExhibitorRemoveBookmarkObserver on the main thread together with this view model, which can set
 * loading, removeBookmarkResponse and removed. The subscription is kept in disposables, and
 * useCase exposes the store publicly.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.exhibitor.handlers.ExhibitorRemoveBookmarkObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.util2.SubjectHolder
import app.result.ExhibitorRemoveBookmarkStore

class ExhibitorRemoveBookMarkViewModel(private val ExhibitorRemoveBookMarkListUseCase: ExhibitorRemoveBookmarkStore) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val removeBookmarkResponse = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()
    val removed = SubjectHolder<Boolean>()
    /**
     * useCase is the same ExhibitorRemoveBookmarkStore instance as the constructor parameter.
     */
    val useCase = ExhibitorRemoveBookMarkListUseCase

    fun removeBookmark(request: Request<ExhibitorListRequest>, fromApi: Boolean) {
        ExhibitorRemoveBookMarkListUseCase.remove(request, fromApi)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorRemoveBookmarkObserver(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        // dispose, unlike clear, also leaves the CompositeDisposable disposed for good, so any
        // disposable added afterwards is disposed at once instead of being kept.
        disposables.dispose()
        super.onCleared()
    }

}
