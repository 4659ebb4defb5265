package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.QnAVoteListStore
import app.util2.SubjectHolder

/**
 * Holds the state for a QnA vote list, exposed through qnaVoteListResponse and loading.
 */
class GetQnAVoteViewModel(private val getQnAVoteUseCase: QnAVoteListStore) :
    ViewModel() {

    /**
     * Holds this model's Rx subscriptions.
     */
    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val qnaVoteListResponse = MutableLiveData<CommonResponse<GetQnAVoteListResponse>>()

    val refreshEvent: SubjectHolder<Boolean> = SubjectHolder()

    override fun onCleared() {
    }
}
