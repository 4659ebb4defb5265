/*
 * Runs the two quiz calls on QuizRepository's api and reports each as a stream that starts with
 * Idle and then carries one Success or Failure. Each chain is built and subscribed inline, working
 * on the io scheduler and delivering on the main thread, with its subscription kept in
 * disposables. Results go to quizQuestions or quizSave, and failures go to the shared error field
 * through toError.
 */
package com.torritra.viewmodels.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.quiz.QuizSaveResponse

import app.result.QuizRepository
import app.result.QuizSaveFailureMapper
import app.result.QuizSaveSuccessMapper
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loading, the quiz's questions, the result of each saved answer and errors.
 */
class QuizQuestionsViewModel(val quizQuestionsUseCase: QuizRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = s_2<Boolean>()
    val quizQuestions = s_2<CommonResponse<QuizQuestionResponse>>()
    val quizSave = s_2<CommonResponse<QuizSaveResponse>>()
    val error = s_2<Error>()

    /** The quiz's questions with the user's answers so far (engagement/quiz/responses/start). */
    fun fetchQuizQuestions(request: Request<QuizQuestionsRequest>) {
        // Idle is emitted first and is what turns loading on. onErrorReturn keeps a failed request
        // inside the stream as a Failure, so the when block handles it rather than the
        // subscriber's error path.
        disposables.add(quizQuestionsUseCase.api.fetchQuizQuestions(request).toObservable()
            .map<QuizRepository.QuizQuestionState> { QuizRepository.QuizQuestionState.Success(it) }
            .onErrorReturn { QuizRepository.QuizQuestionState.Failure(it) }
            .startWith(QuizRepository.QuizQuestionState.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is QuizRepository.QuizQuestionState.Idle -> loading.value = true
                    is QuizRepository.QuizQuestionState.Success -> quizQuestions.value = state.quizQuestionResponse
                    is QuizRepository.QuizQuestionState.Failure -> error.value = toError(state.throwable)
                }
            })
    }

    /** Saves the answer to one question (engagement/quiz/responses/save); the score comes back. */
    fun saveQuiz(request: Request<QuizSaveRequest>) {
        // Success and Failure are built by QuizSaveSuccessMapper and QuizSaveFailureMapper rather
        // than by direct constructors, and the map type parameter keeps the stream typed as
        // QuizSaveState.
        disposables.add(quizQuestionsUseCase.api.submitQuiz(request).toObservable()
            .map<QuizRepository.QuizSaveState> { QuizSaveSuccessMapper(it) }
            .onErrorReturn { QuizSaveFailureMapper(it) }
            .startWith(QuizRepository.QuizSaveState.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is QuizRepository.QuizSaveState.Idle -> loading.value = true
                    is QuizRepository.QuizSaveState.Success -> quizSave.value = state.quizSaveResponse
                    is QuizRepository.QuizSaveState.Failure -> error.value = toError(state.throwable)
                }
            })
    }

    /**
     * An HttpException with status 500 gives code "500" and the HTTP status message, while other
     * Exceptions carry only their own message. A Throwable that is not an Exception leaves the new
     * Error unchanged.
     */
    private fun toError(throwable: Throwable): Error {
        val err = Error()
        if (throwable is HttpException) {
            err.code = throwable.code().toString()
            err.message = throwable.message()
        } else if (throwable is Exception) {
            err.code = ""
            err.message = throwable.message
        }
        return err
    }

    public override fun onCleared() {

    }
}
