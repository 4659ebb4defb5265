/*
 * Deletes a Q&A question through useCase.deleteQuestion with a request and a type string. The call
 * runs on the io scheduler, and each value is handed on the main thread to
 * DeleteQnAQuestionHandler, which gets this view model. The handler can write loading,
 * deleteQnAResponse and the deleted SubjectHolder. The subscription is kept in disposables.
 */
package com.torritra.viewmodels.exhibitor

import app.exhibitor.handlers.DeleteQnAQuestionHandler
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.torritra.models.common.Request
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import app.util2.SubjectHolder
import app.result.DeleteQnAQuestionSource

class DeleteQnAQuestionsViewModel(val useCase : DeleteQnAQuestionSource) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val deleteQnAResponse = MutableLiveData<CommonResponse<DeleteQnAQuestionResponse>>()
    val deleted = SubjectHolder<Boolean>()

    fun deleteQuestion(request: Request<QnARequest>, type: String) {
        useCase.deleteQuestion(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteQnAQuestionHandler(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
