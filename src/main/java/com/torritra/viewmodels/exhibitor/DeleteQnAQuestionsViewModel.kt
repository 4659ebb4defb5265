package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import app.util2.SubjectHolder
import app.result.DeleteQnAQuestionSource

/**
 * Exposes QnA deletion state for observers. No method here starts a delete, so the fields change
 * only when written from outside.
 */
class DeleteQnAQuestionsViewModel(private val deleteQnAQuestionsUseCase : DeleteQnAQuestionSource) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val deleteQnAResponse = MutableLiveData<CommonResponse<DeleteQnAQuestionResponse>>()
    val deleted = SubjectHolder<Boolean>()

    override fun onCleared() {
        super.onCleared()
    }

}
