package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import il.d
import il.k_2

/**
 * Requests and results are star-projected, so no payload type is checked at compile time.
 */
interface CreateQnaQuestionRepository {
    fun saveCreateQnaQuestion(response: CreateQnAQuestionResponse): k_2<Long>
    fun observeCreateQnaQuestion(): k_2<CreateQnAQuestionResponse>
    /**
     * Callers must cast the k_2 result themselves.
     */
    fun createQnaQuestion(request: Request<QnARequest>): k_2<CommonResponse<Any>>
    fun editQnaQuestion(request: Request<QnARequest>): k_2<CommonResponse<CreateQnAQuestionResponse>>
    fun getCreateQnaQuestionCount(): k_2<Int>
}
