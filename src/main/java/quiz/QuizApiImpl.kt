/*
 * Implements QuizApi by handing each request straight to ApiService and returning the service's
 * Single unchanged: fetching questions calls startQuizResponses, and submitting an answer calls
 * saveQuizResponses.
 */
package quiz

import app.quiz.network.QuizApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.quiz.QuizSaveResponse
import io.reactivex.Single
import service.ApiService

/** A quiz's questions (engagement/quiz/responses/start) and the save of one answer (…/save). */
@Suppress("UNCHECKED_CAST")
class QuizApiImpl(private val service: ApiService) : QuizApi {

    override fun fetchQuizQuestions(request: Request<QuizQuestionsRequest>): Single<CommonResponse<QuizQuestionResponse>> =
        service.startQuizResponses(request as Request<QuizQuestionsRequest?>)

    override fun submitQuiz(request: Request<QuizSaveRequest>): Single<CommonResponse<QuizSaveResponse>> =
        service.saveQuizResponses(request)
}
