/*
 * Bookmarks an exhibitor through the store's add call. The request and the fromApi flag are passed
 * along unchanged. The call runs on the io scheduler, and its values reach AddBookMarkHandler on
 * the main thread with this view model, so the handler can set loading, bookmarkResponse and
 * bookmarked. The subscription is kept in the public disposables.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.exhibitor.handlers.AddBookMarkHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.util2.SubjectHolder
import app.result.ExhibitorBookmarkStore

class ExhibitorAddBookMarkViewModel(private val exhibitorAddBookMarkListUseCase: ExhibitorBookmarkStore) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val bookmarkResponse = MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>()
    val bookmarked = SubjectHolder<Boolean>()
    /**
     * useCase is the constructor's store made public under another name; it is the same instance,
     * not a copy.
     */
    val useCase = exhibitorAddBookMarkListUseCase

    fun addBookmark(request: Request<ExhibitorListRequest>, fromApi: Boolean) {
        exhibitorAddBookMarkListUseCase.add(request, fromApi)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddBookMarkHandler(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
