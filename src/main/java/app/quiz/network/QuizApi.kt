package app.quiz.network

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.quiz.QuizSaveResponse
import io.reactivex.Single

/**
 * Contract for the quiz endpoints; each call wraps its payload in Request and returns a Single
 * carrying a CommonResponse.
 */
interface QuizApi {

    fun fetchQuizQuestions(request: Request<QuizQuestionsRequest>)
            : Single<CommonResponse<QuizQuestionResponse>>

    fun submitQuiz(request: Request<QuizSaveRequest>)
            : Single<CommonResponse<QuizSaveResponse>>
}
