/*
 * Reads and posts QnA questions. loadQuestions and submitQuestion each subscribe to a stream from
 * the same QnaHolder, run it on an IO thread and hand emissions on the main thread to their own
 * observer, both built around this view model. Both subscriptions go into one composite, which
 * onCleared clears.
 */
package com.torritra.viewmodels.exhibitor

import com.torritra.models.dorteRex.QnARequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import app.exhibitor.handlers.GetQnAQuestionCommentObserver
import app.exhibitor.handlers.GetQnAQuestionsObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.QnaHolder
import app.util2.SubjectHolder

class GetQnAQuestionsViewModel(val useCase: QnaHolder) :
    ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val qnaQuestionsResponse = MutableLiveData<CommonResponse<GetQnAQuestionsResponse>>()

    val refreshEvent: SubjectHolder<Boolean> = SubjectHolder()

    val commentResponse = MutableLiveData<CommonResponse<CommentResponse>>()

    fun loadQuestions(request: Request<QnARequest>, forceFromServer: Boolean) {
        useCase.loadQuestions(request, forceFromServer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetQnAQuestionsObserver(this)::invoke)
            .also { disposables.add(it) }
    }

    /**
     * Unlike loadQuestions there is no cache flag: the request goes to the holder as is, and
     * results go to GetQnAQuestionCommentObserver rather than the list observer.
     */
    fun submitQuestion(request: Request<QnARequest>) {
        useCase.submitQuestion(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetQnAQuestionCommentObserver(this)::invoke)
                .also { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
