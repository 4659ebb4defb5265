/*
 * Turns a QnA question deletion into a stream of states. The dispatcher is held through the
 * DeleteQnaQuestionRepository type, and deleteQuestion wraps its reply as Loading, Success or
 * Failure.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import app.dorterex.DeleteQnaQuestionRepository
import app.dorterex.DorteRexActionDispatcher
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse

class DeleteQnAQuestionSource(dorteRexActionDispatcher: DorteRexActionDispatcher) {
    val repository: DeleteQnaQuestionRepository = dorteRexActionDispatcher

    sealed class DeleteQnAQuestionResult {
        object Loading : DeleteQnAQuestionResult()
        data class Success(val deleteQnAQuestionResponse: CommonResponse<DeleteQnAQuestionResponse>) : DeleteQnAQuestionResult()
        data class Failure(val throwable: Throwable) : DeleteQnAQuestionResult()
    }

    /**
     * Subscribers get Loading first, then Success for each reply. An error becomes a Failure item,
     * so the stream completes instead of erroring. The map type argument widens the stream to the
     * sealed class, so Failure and Loading fit it.
     */
    fun deleteQuestion(request: Request<QnARequest>, type: String): Observable<DeleteQnAQuestionResult> =
        repository.deleteQnaQuestion(request, type)
            .toObservable()
            .map<DeleteQnAQuestionResult> { DeleteQnAQuestionResult.Success(it) }
            .onErrorReturn { DeleteQnAQuestionResult.Failure(it) }
            .startWith(DeleteQnAQuestionResult.Loading)
}
