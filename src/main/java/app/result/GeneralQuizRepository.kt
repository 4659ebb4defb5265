/*
 * Exposes the RequestApiImpl argument as a QuizFormApi, plus the sealed result type that general
 * quiz streams emit.
 */
package app.result

import app.quiz.network.QuizFormApi
import app.remote.RequestApiImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse

class GeneralQuizRepository(generalQuizRepository: RequestApiImpl) {
    val repository: QuizFormApi = generalQuizRepository

    sealed class GeneralQuizResult {
        object ShowLoading : GeneralQuizResult()

        /**
         * The body type is nullable, so a Success may carry no GeneralQuizResponse; readers must
         * handle that case.
         */
        data class Success(val generalQuizResponse: CommonResponse<GeneralQuizResponse?>)  : GeneralQuizResult()

        data class Failure(val throwable: Throwable) : GeneralQuizResult()

        object Empty : GeneralQuizResult()

    }
}
