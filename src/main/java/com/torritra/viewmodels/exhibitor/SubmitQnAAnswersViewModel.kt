/*
 * Submits QnA answers. When its flag allows, submitAnswers runs the store's submit stream on an IO
 * thread and hands each emission on the main thread to a SubmitQnAAnswersObserver built with this
 * view model, tracking the subscription in a private composite.
 */
package com.torritra.viewmodels.exhibitor

import com.torritra.models.dorteRex.QnARequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import app.exhibitor.handlers.SubmitQnAAnswersObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.SubmitAnswerStore
import app.util2.SubjectHolder

class SubmitQnAAnswersViewModel(private val submitQnAAnswerUseCase: SubmitAnswerStore) :
    ViewModel() {

    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val submitAnswerResponse = MutableLiveData<CommonResponse<SubmitQnAAnswerResponse>>()

    val refreshEvent: SubjectHolder<Boolean> = SubjectHolder()

    fun submitAnswers(vbId: Int, request: Request<QnARequest>, submitAnswer: Boolean) {
        // When submitAnswer is false, nothing is sent and no LiveData changes. The store takes the
        // request first and vbId second.
        if (submitAnswer) {
            submitQnAAnswerUseCase.submitAnswers(request, vbId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SubmitQnAAnswersObserver(this)::invoke)
                    .also { disposables.add(it) }
        }
    }

    override fun onCleared() {
    }
}
