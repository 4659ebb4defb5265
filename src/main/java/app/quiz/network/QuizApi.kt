package app.quiz.network

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.quiz.QuizSaveResponse
import il.k_2

/**
 * Contract for the quiz endpoints; each call wraps its payload in Request and returns a k_2
 * carrying a CommonResponse.
 */
interface QuizApi {

    fun fetchQuizQuestions(request: Request<QuizQuestionsRequest>)
            : k_2<CommonResponse<QuizQuestionResponse>>

    fun submitQuiz(request: Request<QuizSaveRequest>)
            : k_2<CommonResponse<QuizSaveResponse>>
}
