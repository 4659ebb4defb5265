package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.util2.SubjectHolder
import app.result.ExhibitorDetailStateHolder
import app.result.ExhibitorDetailStateHolder.ExhibitorDetailState

class ExhibitorProfileViewModel(private val exhibitorProfileUseCase: ExhibitorDetailStateHolder) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val profileResponse = MutableLiveData<CommonResponse<ExhibitorDetailResponse>>()
    val profileUpdated = SubjectHolder<Boolean>()

    /**
     * boothId, request and cache go unchanged to the state holder. Loading sets loading to true.
     * Failure emits on profileUpdated rather than touching profileResponse.
     */
    fun loadProfile(boothId: Int, request: Request, cache: Boolean) {
        exhibitorProfileUseCase.get(boothId, request, cache).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ExhibitorDetailState.Loading -> loading.k(true)
                    is ExhibitorDetailState.Failure -> profileUpdated.emit(true)
                    is ExhibitorDetailState.Cached -> {
                        // Cached data comes without a wrapper. It is wrapped here so
                        // profileResponse always holds a CommonResponse, whether the data came
                        // from cache or from the network.
                        val response = CommonResponse<ExhibitorDetailResponse>()
                        val success = Success<ExhibitorDetailResponse>()
                        success.data = result.data
                        response.success = success

                        profileResponse.k(response)
                    }
                    is ExhibitorDetailState.Success -> profileResponse.k(result.data)
                }
            }
            .also { disposables.add(it) }

    }

    override fun onCleared() {
        super.onCleared()
    }

}
