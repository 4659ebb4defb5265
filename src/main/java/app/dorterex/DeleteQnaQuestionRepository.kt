package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest
import il.k_2

/**
 * The type string selects the session or the default endpoint.
 */
interface DeleteQnaQuestionRepository {
    fun deleteQnaQuestion(
        request: Request<QnARequest>,
        type: String
    ): k_2<CommonResponse<DeleteQnAQuestionResponse>>
}
