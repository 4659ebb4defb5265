/*
 * Sends Q&A questions through two calls on useCase. Each call runs on the io scheduler, delivers
 * on the main thread and keeps its subscription in disposables. Values from createSessionQuestion
 * go to CreateQnAStatusHandler, and values from createQuestion go to CreateQnAQuestionHandler.
 * Both handlers receive this view model and write its fields, so both request kinds share the one
 * loading flag.
 */
package com.torritra.viewmodels.exhibitor

import app.exhibitor.handlers.CreateQnAStatusHandler
import app.exhibitor.handlers.CreateQnAQuestionHandler
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.torritra.models.common.Request
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import app.util2.SubjectHolder
import app.result.CreateQnAQuestionRepository

class CreateQnAQuestionsViewModel(val useCase : CreateQnAQuestionRepository) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val createQnAResponse = MutableLiveData<CommonResponse<CreateQnAQuestionResponse>>()
    /**
     * Here error is a SubjectHolder of Boolean rather than LiveData, and submitted is LiveData of
     * CommonResponse<Any>. Observers must subscribe to each field in the way its own type allows.
     */
    val error = SubjectHolder<Boolean>()
    val submitted = MutableLiveData<CommonResponse<Any>>()

    /**
     * A session question: the acknowledgement arrives in submitted.
     */
    fun createSessionQuestion(request: Request<QnARequest>) {
        useCase.createSessionQuestion(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreateQnAStatusHandler(this))
            .also { disposables.add(it) }
    }

    /**
     * A booth or room question: the created question arrives in createQnAResponse.
     */
    fun createQuestion(request: Request<QnARequest>) {
        useCase.createQuestion(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreateQnAQuestionHandler(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
