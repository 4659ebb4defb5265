package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.PollStateHolder
import app.util2.SubjectHolder

/**
 * Holds the state for a booth poll. pollResponse carries the loaded poll, and refreshEvent signals
 * a reload.
 */
class GetPollViewModel(private val getPollUseCase: PollStateHolder) :
    ViewModel() {

    /**
     * Holds the Rx subscriptions belonging to this model.
     */
    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val pollResponse = MutableLiveData<CommonResponse<GetPollResponse>>()

    val refreshEvent: SubjectHolder<Boolean> = SubjectHolder()

    override fun onCleared() {
    }
}
