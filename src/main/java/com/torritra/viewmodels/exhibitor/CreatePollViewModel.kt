package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse
import io.reactivex.disposables.CompositeDisposable
import app.util2.SubjectHolder
import app.result.CreatePollUseCase

/**
 * Exposes poll-creation state. The created holder and the LiveData fields are only ever written by
 * code outside this class.
 */
class CreatePollViewModel(private val createPollUseCase : CreatePollUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val createPollResponse = MutableLiveData<CommonResponse<CreatePollResponse>>()

    val created = SubjectHolder<Boolean>()

    override fun onCleared() {
        super.onCleared()
    }

}
