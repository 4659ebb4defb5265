package app.result

import app.dorterex.CreateQnaQuestionRepository
import app.dorterex.CreateQnaQuestionRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse

/**
 * Holds the QnA question API and two result families: an acknowledgement and the created question
 * itself.
 */
class CreateQnAQuestionRepository
constructor(createQnaQuestionRepositoryImpl: CreateQnaQuestionRepositoryImpl) {

    val api: CreateQnaQuestionRepository = createQnaQuestionRepositoryImpl

    // Acknowledgement success carries CommonResponse of Any, so its payload type is not fixed.
    sealed class CreateQnAQuestionAckResult {
        object Loading : CreateQnAQuestionAckResult()
        data class Success(val createQnAQuestionResponse: CommonResponse<Any>) : CreateQnAQuestionAckResult()
        data class Failure(val throwable: Throwable) : CreateQnAQuestionAckResult()
    }

    // SuccessFromDB holds the bare created question; Success keeps the CommonResponse wrapper.
    sealed class CreateQnAQuestionResult {
        object Loading : CreateQnAQuestionResult()
        data class SuccessFromDB(val createQnAQuestionResponse: CreateQnAQuestionResponse) : CreateQnAQuestionResult()
        data class Success(val createQnAQuestionResponse: CommonResponse<CreateQnAQuestionResponse>) : CreateQnAQuestionResult()
        data class Failure(val throwable: Throwable) : CreateQnAQuestionResult()
    }
}
