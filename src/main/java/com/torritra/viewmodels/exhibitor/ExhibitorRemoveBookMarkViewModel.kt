package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.util2.SubjectHolder
import app.result.ExhibitorRemoveBookmarkStore
import app.result.ExhibitorRemoveBookmarkStore.ExhibitorRemoveBookmarkResult

class ExhibitorRemoveBookMarkViewModel(private val ExhibitorRemoveBookMarkListUseCase: ExhibitorRemoveBookmarkStore) :
    ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val removeBookmarkResponse = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()
    val removed = SubjectHolder<Boolean>()

    /**
     * fromApi goes unchanged to the store. Loading sets loading to true, and Failure emits on
     * removed without writing removeBookmarkResponse.
     */
    fun removeBookmark(request: Request, fromApi: Boolean) {
        ExhibitorRemoveBookMarkListUseCase.remove(request, fromApi)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ExhibitorRemoveBookmarkResult.Loading -> loading.k(true)
                    is ExhibitorRemoveBookmarkResult.Failure -> removed.emit(true)
                    is ExhibitorRemoveBookmarkResult.Cached -> {
                        // Cached results are bare payloads. Wrapping them in Success and
                        // CommonResponse lets the same observer handle cached and network
                        // responses alike.
                        val response = CommonResponse<ExhibitorRemoveBookmarkResponse>()
                        val success = Success<ExhibitorRemoveBookmarkResponse>()
                        success.data = result.data
                        response.success = success

                        removeBookmarkResponse.k(response)
                    }
                    is ExhibitorRemoveBookmarkResult.Success -> removeBookmarkResponse.k(result.data)
                }
            }
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
