package app.dorterex

import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.Completable as d
import io.reactivex.Single as k_2

/**
 * Requests and results are star-projected, so no payload type is checked at compile time.
 */
interface CreateQnaQuestionRepository {
    fun saveCreateQnaQuestion(response: CreateQnAQuestionResponse): d
    fun observeCreateQnaQuestion(): d
    /**
     * Callers must cast the k_2 result themselves.
     */
    fun createQnaQuestion(request: Request<*>): k_2<*>
    fun editQnaQuestion(request: Request<*>): k_2<*>
    fun getCreateQnaQuestionCount(): k_2<Int>
}
