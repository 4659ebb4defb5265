/*
 * Loads the vote list for QnA entries. loadVotes runs the store's stream on an IO thread and
 * delivers emissions on the main thread to a GetQnAVoteListObserver wrapping this view model,
 * keeping the subscription in disposables.
 */
package com.torritra.viewmodels.exhibitor

import app.exhibitor.handlers.GetQnAVoteListObserver
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.torritra.models.common.Request
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.QnAVoteListStore
import app.util2.SubjectHolder

class GetQnAVoteViewModel(val useCase: QnAVoteListStore) :
    ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val qnaVoteListResponse = MutableLiveData<CommonResponse<GetQnAVoteListResponse>>()

    val refreshEvent: SubjectHolder<Boolean> = SubjectHolder()

    fun loadVotes(request: Request<QnARequest>, type: Int) {
        useCase.loadVotes(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetQnAVoteListObserver(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        // Calls dispose() rather than clear(), so the composite is finished for good and anything
        // added to it afterwards is disposed at once.
        disposables.dispose()
        super.onCleared()
    }
}
