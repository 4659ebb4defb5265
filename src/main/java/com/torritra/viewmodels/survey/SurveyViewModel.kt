package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.GeneralSurveyRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the general survey response with its loading and error state; the values must be set from
 * outside this class.
 */
class SurveyViewModel(private val useCase: GeneralSurveyRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val surveyResponse = MutableLiveData<CommonResponse<GeneralSurveyResponse>>()

    val error = MutableLiveData<Error>()

    override fun onCleared() {


    }

}
