/*
 * Declares Q&A question deletion, where a type string picks the endpoint; DorteRexActionDispatcher
 * implements it.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Single

interface DeleteQnaQuestionRepository {
    fun deleteQnaQuestion(
        request: Request<QnARequest>,
        type: String
    ): Single<CommonResponse<DeleteQnAQuestionResponse>>
}
