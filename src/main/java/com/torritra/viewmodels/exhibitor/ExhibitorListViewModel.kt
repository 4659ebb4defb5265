package com.torritra.viewmodels.exhibitor

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.session.detail.CallbackConsumer
import app.result.ExhibitorListRepository
import app.result.ExhibitorListRepository.ExhibitorListResult

class ExhibitorListViewModel(private val exhibitorListUseCase : ExhibitorListRepository) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val exhibitorsPage = CallbackConsumer<CommonResponse<ExhibitorListResponse>>()
    val exhibitorListResponse = MutableLiveData<CommonResponse<ExhibitorListResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * cache is passed straight to the repository. Loading sets loading to true and Failure sets it
     * back to false. Cached and Success both end in exhibitorListResponse, so one observer handles
     * both sources.
     */
    fun loadExhibitors(request: Request, cache: Boolean) {
        exhibitorListUseCase.fetchExhibitorList(request, cache)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ExhibitorListResult.Loading -> loading.k(true)
                    is ExhibitorListResult.Failure -> loading.k(false)
                    is ExhibitorListResult.Cached -> {
                        // The cached payload is bare, so it is wrapped as CommonResponse with a
                        // Success. Observers then read response.success.data, just as they would
                        // from a network result.
                        val response = CommonResponse<ExhibitorListResponse>()
                        val success = Success<ExhibitorListResponse>()
                        success.data = result.data
                        response.success = success

                        exhibitorListResponse.k(response)
                    }
                    is ExhibitorListResult.Success -> exhibitorListResponse.k(result.data)
                }
            }
            .also { disposables.add(it) }
    }

    /**
     * The disposable returned by subscribe() is discarded. The lint check for that is suppressed
     * here, and the save is not added to disposables.
     */
    @SuppressLint("CheckResult")
    fun saveExhibitors(banner: ExhibitorListResponse) {
        exhibitorListUseCase.saveExhibitors(banner).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    override fun onCleared() {
        super.onCleared()
    }

}
