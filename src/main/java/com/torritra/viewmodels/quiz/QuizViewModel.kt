package com.torritra.viewmodels.quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import app.result.GeneralQuizRepository
import app.result.MeetingSuccessMapper
import app.result.ThrowableMapper

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.quiz.GeneralQuizResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.internal.operators.observable.ObservableMap as k_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as m_2

import java.util.HashMap

import io.reactivex.disposables.CompositeDisposable as a_2

import io.reactivex.internal.observers.LambdaObserver as g_2

import wl.a_2 as wlScheduler
import jl.a_2 as jlScheduler
import io.reactivex.internal.functions.Functions

/**
 * Posts the general quiz result, progress and failures for one request method.
 */
class QuizViewModel(val generalQuizUseCase: GeneralQuizRepository) : ViewModel() {
    val disposables = a_2()
    val loading = s_2<Boolean>()
    val generalQuiz = s_2<CommonResponse<GeneralQuizResponse>>()
    val error = s_2<Error>()

    /**
     * Requests the general quiz for the given parameters
     */
    fun fetchGeneralQuiz(generalQuiz: HashMap<String, Any>) {
        // Success and failure are mapped with MeetingSuccessMapper and ThrowableMapper, and
        // ShowLoading is emitted first so loading goes true before any result.
        val source = m_2(
            k_2(generalQuizUseCase.repository.fetchGeneralQuiz(generalQuiz).c(), MeetingSuccessMapper),
            ThrowableMapper
        )
            .c(GeneralQuizRepository.GeneralQuizResult.ShowLoading)
            .e(wlScheduler.b)
            .b(jlScheduler.a())
        // Results of other GeneralQuizResult types reach the else branch and are dropped without
        // posting anything.
        val disposable = g_2<GeneralQuizRepository.GeneralQuizResult> ({ response ->
            when (response) {
                is GeneralQuizRepository.GeneralQuizResult.ShowLoading ->
                    loading.k(true)

                is GeneralQuizRepository.GeneralQuizResult.Success ->
                    this@QuizViewModel.generalQuiz.k(response.response)

                is GeneralQuizRepository.GeneralQuizResult.FAILURE -> {
                    val err = Error()
                    // A throwable that is neither an HttpException nor an Exception leaves code
                    // and message unset but still posts the Error.
                    if (response.throwable is HttpException) {
                        err.code = response.throwable.a.toString()
                        err.message = response.throwable.b
                    } else if (response.throwable is Exception) {
                        err.code = ""
                        err.message = response.throwable.message
                    }
                    error.k(err)
                }

                else -> {}
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        source.a(disposable)
        disposables.c(disposable)
    }

    /**
     * The body is empty, so subscriptions added to disposables are never disposed when this model
     * is cleared.
     */
    public override fun onCleared() {
    }
}
