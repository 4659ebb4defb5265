package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.disposables.CompositeDisposable
import app.util2.SubjectHolder
import app.result.ActionPollStore

/**
 * Exposes poll state through loading and actionPollResponse as LiveData, and through submitted as
 * a SubjectHolder. None of them is written from inside this class.
 */
class ActionPollViewModel(private val actionPollUseCase : ActionPollStore) : ViewModel() {
    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val actionPollResponse = MutableLiveData<CommonResponse<ActionPollResponse>>()

    val submitted = SubjectHolder<Boolean>()

    override fun onCleared() {
        super.onCleared()
    }

}
