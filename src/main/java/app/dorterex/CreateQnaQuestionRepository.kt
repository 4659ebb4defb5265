package app.dorterex

import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import il.d
import il.k_2

/**
 * Requests and results are star-projected, so no payload type is checked at compile time.
 */
interface CreateQnaQuestionRepository {
    fun saveCreateQnaQuestion(response: CreateQnAQuestionResponse): d<Long>
    fun observeCreateQnaQuestion(): d<CreateQnAQuestionResponse?>
    /**
     * Callers must cast the k_2 result themselves.
     */
    fun createQnaQuestion(request: Request<*>): k_2<*>
    fun editQnaQuestion(request: Request<*>): k_2<*>
    fun getCreateQnaQuestionCount(): k_2<Int>
}
