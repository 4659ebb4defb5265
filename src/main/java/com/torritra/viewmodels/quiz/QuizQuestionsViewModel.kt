package com.torritra.viewmodels.quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizSaveResponse

import app.result.QuizRepository

import io.reactivex.disposables.CompositeDisposable as a_2

/**
 * Declares loading, result and error channels, but no method here posts to any of them.
 */
class QuizQuestionsViewModel(val quizQuestionsUseCase: QuizRepository) : ViewModel() {
    val disposables = a_2()
    val loading = s_2<Boolean>()
    val quizQuestions = s_2<CommonResponse<QuizQuestionResponse>>()
    val quizSave = s_2<CommonResponse<QuizSaveResponse>>()
    val error = s_2<Error>()


    /**
     * The body is empty, so disposables are never cleared when this model is cleared.
     */
    public override fun onCleared() {

    }
}
