/*
 * Loads the list of general surveys and hands each state of the request to a SurveyStateHandler,
 * which is built with this view model and writes its LiveData fields. The network Single becomes
 * an observable that emits Idle first, then the mapped success or a Failure for an error, all
 * delivered on the main thread.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.GeneralSurveyRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.error.Error
import app.result.CommonResponseSuccessMapper9
import app.survey.state.SurveyStateHandler
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds the general survey response with its loading and error state.
 */
class SurveyViewModel(private val useCase: GeneralSurveyRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val surveyResponse = MutableLiveData<CommonResponse<GeneralSurveyResponse>>()

    val error = MutableLiveData<Error>()

    /** One page of the event's (or a session's) surveys (survey/list), posted to surveyResponse. */
    fun fetchGeneralSurvey(request: Request<GeneralSurveyRequest>) {
        // CommonResponseSuccessMapper9 turns the response into a GeneralSurveyResult. Because
        // onErrorReturn catches errors, the subscriber is given no error callback.
        disposables.add(useCase.repository.fetchGeneralSurvey(request).toObservable()
            .map<GeneralSurveyRepository.GeneralSurveyResult> { CommonResponseSuccessMapper9(it) }
            .onErrorReturn { GeneralSurveyRepository.GeneralSurveyResult.Failure(it) }
            .startWith(GeneralSurveyRepository.GeneralSurveyResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SurveyStateHandler(this)::invoke))
    }

    override fun onCleared() {


    }

}
