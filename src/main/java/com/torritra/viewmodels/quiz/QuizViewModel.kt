/*
 * Requests the general quiz by posting a form map through GeneralQuizRepository and exposes
 * loading, the response and errors. The stream starts with ShowLoading and then carries one
 * Success or Failure. It works on io, is delivered on the main thread, and its subscription is
 * kept in disposables.
 */
package com.torritra.viewmodels.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import app.result.GeneralQuizRepository

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.quiz.GeneralQuizResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import io.reactivex.disposables.CompositeDisposable

class QuizViewModel(val generalQuizUseCase: GeneralQuizRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = s_2<Boolean>()
    /**
     * The Success branch casts the nullable-typed response held in the result back to this
     * non-null element type before posting.
     */
    val generalQuiz = s_2<CommonResponse<GeneralQuizResponse>>()
    val error = s_2<Error>()

    /**
     * Requests the general quiz for the given parameters
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchGeneralQuiz(generalQuiz: HashMap<String, Any>) {
        // ShowLoading is emitted first so loading goes true before any result.
        val disposable = generalQuizUseCase.repository.postForm(generalQuiz).toObservable()
            .map<GeneralQuizRepository.GeneralQuizResult> { GeneralQuizRepository.GeneralQuizResult.Success(it as CommonResponse<GeneralQuizResponse?>) }
            .onErrorReturn { GeneralQuizRepository.GeneralQuizResult.Failure(it) }
            .startWith(GeneralQuizRepository.GeneralQuizResult.ShowLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
            when (response) {
                is GeneralQuizRepository.GeneralQuizResult.ShowLoading ->
                    loading.k(true)

                is GeneralQuizRepository.GeneralQuizResult.Success ->
                    this@QuizViewModel.generalQuiz.value = response.generalQuizResponse as CommonResponse<GeneralQuizResponse>

                is GeneralQuizRepository.GeneralQuizResult.Failure -> {
                    // Builds the error inline. An HttpException with status 401 gives code "401"
                    // and its status message, other Exceptions take their own message, and any
                    // other throwable leaves err as constructed.
                    val err = Error()
                    if (response.throwable is HttpException) {
                        err.code = response.throwable.code().toString()
                        err.message = response.throwable.message()
                    } else if (response.throwable is Exception) {
                        err.code = ""
                        err.message = response.throwable.message
                    }
                    error.k(err)
                }

                else -> {}
            }
        }
        // Added only after the chain is subscribed, so by this point the request has already
        // started on the io scheduler.
        disposables.add(disposable)
    }
    public override fun onCleared() {
    }
}
