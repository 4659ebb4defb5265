package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.SubmitVoteRepository
import app.util2.SubjectHolder

/**
 * Holds the state for a poll vote submission, exposed through submitVoteResponse and loading.
 */
class SubmitVotePollViewModel(private val submitVotePollUseCase: SubmitVoteRepository) :
    ViewModel() {

    /**
     * Holds this model's Rx subscriptions.
     */
    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val submitVoteResponse = MutableLiveData<CommonResponse<SubmitVoteResponse>>()

    val refreshEvent: SubjectHolder<Boolean> = SubjectHolder()

    override fun onCleared() {
    }
}
