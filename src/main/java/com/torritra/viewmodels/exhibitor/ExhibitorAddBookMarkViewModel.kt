package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.util2.SubjectHolder
import app.result.ExhibitorBookmarkStore
import app.result.ExhibitorBookmarkStore.ExhibitorBookmarkResult

class ExhibitorAddBookMarkViewModel(private val exhibitorAddBookMarkListUseCase: ExhibitorBookmarkStore) :
    ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val bookmarkResponse = MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>()
    val bookmarked = SubjectHolder<Boolean>()

    /**
     * fromApi is passed through unchanged to the store, which decides how it is used. Loading and
     * Failure never write bookmarkResponse. Only Cached and Success deliver a response, and both
     * deliver it as the same CommonResponse type.
     */
    fun addBookmark(request: Request, fromApi: Boolean) {
        exhibitorAddBookMarkListUseCase.add(request, fromApi)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ExhibitorBookmarkResult.Loading -> loading.k(true)
                    is ExhibitorBookmarkResult.Failure -> bookmarked.emit(true)
                    is ExhibitorBookmarkResult.Cached -> {
                        // A Cached result holds only the bare payload, while Success already
                        // arrives wrapped. Wrapping the payload in Success and then CommonResponse
                        // gives observers one shape, whichever source answered.
                        val response = CommonResponse<ExhibitorBookmarkResponse>()
                        val success = Success<ExhibitorBookmarkResponse>()
                        success.data = result.data
                        response.success = success

                        bookmarkResponse.k(response)
                    }
                    is ExhibitorBookmarkResult.Success -> bookmarkResponse.k(result.data)
                }
            }
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
