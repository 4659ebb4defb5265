/*
 * Loads one exhibitor profile by boothId and request. cache is handed to
 * exhibitorProfileUseCase.get unchanged. The call runs on the io scheduler, and its values reach
 * ExhibitorProfileHandler on the main thread along with this view model. The handler can then set
 * loading, profileResponse and the profileUpdated SubjectHolder. The subscription is kept in
 * disposables, and useCase exposes the same holder publicly.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.exhibitor.handlers.ExhibitorProfileHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.util2.SubjectHolder
import app.result.ExhibitorDetailStateHolder

class ExhibitorProfileViewModel(private val exhibitorProfileUseCase: ExhibitorDetailStateHolder) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val profileResponse = MutableLiveData<CommonResponse<ExhibitorDetailResponse>>()
    val profileUpdated = SubjectHolder<Boolean>()
    val useCase = exhibitorProfileUseCase

    fun loadProfile(boothId: Int, request: Request<ExhibitorListRequest>, cache: Boolean) {
        exhibitorProfileUseCase.get(boothId, request, cache).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorProfileHandler(this))
            .also { disposables.add(it) }

    }

    override fun onCleared() {
        super.onCleared()
    }

}
