package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import app.util2.SubjectHolder
import app.result.CreateQnAQuestionRepository

class CreateQnAQuestionsViewModel(private val createQnAQuestionsUseCase : CreateQnAQuestionRepository) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val createQnAResponse = MutableLiveData<CommonResponse<CreateQnAQuestionResponse>>()
    /**
     * error carries a whole CommonResponse rather than the Error model used by the list screens.
     * Observers therefore read failure details from that wrapper.
     */
    val error = MutableLiveData<CommonResponse<Any>>()
    val submitted = SubjectHolder<Boolean>()

    override fun onCleared() {
        super.onCleared()
    }
}
