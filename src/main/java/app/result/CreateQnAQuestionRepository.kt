/*
 * Turns a question creation request into an Observable of result states through the wrapped API.
 * Each method starts its stream with Loading and then wraps each answer from the API; an error
 * becomes a result item instead of ending the stream with an error. Session questions and other
 * questions go through different API calls and land in different result types, so a caller must
 * pick the method that matches the kind of question.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import app.dorterex.CreateQnaQuestionRepository
import app.dorterex.CreateQnaQuestionRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse

class CreateQnAQuestionRepository
constructor(createQnaQuestionRepositoryImpl: CreateQnaQuestionRepositoryImpl) {

    val api: CreateQnaQuestionRepository = createQnaQuestionRepositoryImpl

    // Result states for session questions; Success2 keeps the whole answer with an untyped
    // payload, since this call returns no created question.
    sealed class CreateQnAQuestionAckResult {
        object Loading : CreateQnAQuestionAckResult()
        data class Success2(val response: CommonResponse<Any>) : CreateQnAQuestionAckResult()
        data class Failure(val throwable: Throwable) : CreateQnAQuestionAckResult()
    }

    // Result states for other questions; Success2 carries the typed created question inside a
    // CommonResponse.
    sealed class CreateQnAQuestionResult {
        object Loading : CreateQnAQuestionResult()
        /**
         * Unlike Success2, this case holds the bare response with no CommonResponse around it.
         */
        data class SuccessFromDb(val response: CreateQnAQuestionResponse) : CreateQnAQuestionResult()
        data class Success2(val response: CommonResponse<CreateQnAQuestionResponse>) : CreateQnAQuestionResult()
        data class Failure(val throwable: Throwable) : CreateQnAQuestionResult()
    }

    /**
     * A session question goes through the acknowledged endpoint; the answer carries no question.
     */
    fun createSessionQuestion(request: Request<QnARequest>): Observable<CreateQnAQuestionAckResult> =
        api.createQnaQuestion(request)
            .toObservable()
            .map<CreateQnAQuestionAckResult> { CreateQnAQuestionAckResult.Success2(it) }
            .onErrorReturn(CreateQnAQuestionAckFailureMapper)
            .startWith(CreateQnAQuestionAckResult.Loading)

    /**
     * A booth or room question comes back as the created question.
     */
    fun createQuestion(request: Request<QnARequest>): Observable<CreateQnAQuestionResult> =
        api.editQnaQuestion(request)
            .toObservable()
            .map<CreateQnAQuestionResult> { CreateQnAQuestionResult.Success2(it) }
            .onErrorReturn { CreateQnAQuestionResult.Failure(it) }
            .startWith(CreateQnAQuestionResult.Loading)
}
