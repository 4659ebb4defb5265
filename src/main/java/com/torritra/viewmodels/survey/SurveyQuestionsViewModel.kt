/*
 * Loads a survey's questions and saves single answers, exposing each outcome through LiveData
 * fields that separate handler objects write to. Both calls share one pipeline: the network Single
 * becomes an observable, a Loading marker is emitted first, a success is mapped to a result type,
 * an error is turned into a value, and everything is observed on the main thread. Question results
 * go to SurveyQuestionsStateHandler and save results go to SurveyQuestionsEventHandler, each built
 * around this view model.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.SurveyRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.models.error.Error
import app.result.CommonResponseToSurveyQuestionSuccess
import app.result.ThrowableFailureMapper
import app.survey.state.SurveyQuestionsEventHandler
import app.survey.state.SurveyQuestionsStateHandler
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Exposes loading, questions, save and error LiveData for a survey.
 */
class SurveyQuestionsViewModel(private val useCase: SurveyRepository) : ViewModel() {

    /**
     * Holds the subscriptions of both requests.
     */
    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val questionsResponse = MutableLiveData<CommonResponse<SurveyQuestionResponse>>()

    val saveResponse = MutableLiveData<CommonResponse<SurveySaveResponse>>()

    val error = MutableLiveData<Error>()


    /** The survey's questions with the user's answers so far (survey/details). */
    fun fetchSurveyQuestions(request: Request<SurveyQuestionsRequest>) {
        // The success mapping is done by CommonResponseToSurveyQuestionSuccess instead of a
        // Success constructor. Loading is emitted before the call answers, so the handler always
        // sees it first.
        disposables.add(useCase.api.fetchSurveyQuestions(request).toObservable()
            .map<SurveyRepository.SurveyQuestionResult> { CommonResponseToSurveyQuestionSuccess(it) }
            .onErrorReturn { SurveyRepository.SurveyQuestionResult.Failure(it) }
            .startWith(SurveyRepository.SurveyQuestionResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SurveyQuestionsStateHandler(this)::invoke))
    }

    /** Saves the answer to one question (survey/save), posted to saveResponse. */
    fun saveSurvey(request: Request<SurveySaveRequest>) {
        // The stream is typed as Any because its items mix SurveySaveResult values with whatever
        // ThrowableFailureMapper returns for an error, so SurveyQuestionsEventHandler must accept
        // each of them.
        disposables.add(useCase.api.saveSurvey(request).toObservable()
            .map<Any> { SurveyRepository.SurveySaveResult.Success(it) }
            .onErrorReturn { ThrowableFailureMapper(it) }
            .startWith(SurveyRepository.SurveySaveResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SurveyQuestionsEventHandler(this)::invoke))
    }

    override fun onCleared() {


    }


}
