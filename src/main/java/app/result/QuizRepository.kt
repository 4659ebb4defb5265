/*
 * Holds the quiz API with Idle, Success and Failure states for quiz question and quiz save
 * results, and shows no request methods.
 */
package app.result

import app.quiz.network.QuizApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizSaveResponse
import quiz.QuizApiImpl

class QuizRepository(
    quizApiImpl: QuizApiImpl
) {
    /**
     * Typed as the QuizApi interface while holding the given QuizApiImpl instance.
     */
    val api: QuizApi = quizApiImpl

    sealed class QuizQuestionState {
        object Idle : QuizQuestionState()
        data class Success(val quizQuestionResponse: CommonResponse<QuizQuestionResponse>) : QuizQuestionState()
        data class Failure(val throwable: Throwable) : QuizQuestionState()
    }

    /**
     * Success keeps the full common response around the save payload.
     */
    sealed class QuizSaveState {
        object Idle : QuizSaveState()
        data class Success(val quizSaveResponse: CommonResponse<QuizSaveResponse>) : QuizSaveState()
        data class Failure(val throwable: Throwable) : QuizSaveState()
    }

}
