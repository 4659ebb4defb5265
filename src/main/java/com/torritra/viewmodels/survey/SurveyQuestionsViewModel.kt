package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.SurveyRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

/**
 * Exposes loading, questions, save and error LiveData for a survey; this class contains no methods
 * that fill them.
 */
class SurveyQuestionsViewModel(private val useCase: SurveyRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val questionsResponse = MutableLiveData<CommonResponse<SurveyQuestionResponse>>()

    val saveResponse = MutableLiveData<CommonResponse<SurveySaveResponse>>()

    val error = MutableLiveData<Error>()


    /**
     * Empty override: disposables is not cleared, so anything added to it stays subscribed past
     * the ViewModel's lifetime.
     */
    override fun onCleared() {


    }


}
