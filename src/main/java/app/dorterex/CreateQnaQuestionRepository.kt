/*
 * Declares Q&A question creation and editing over the network, plus save, read and clear
 * operations on a local copy of the creation response.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.Completable
import io.reactivex.Single

interface CreateQnaQuestionRepository {
    fun saveCreateQnaQuestion(response: CreateQnAQuestionResponse): Single<Long>
    fun observeCreateQnaQuestion(): Single<CreateQnAQuestionResponse>
    /**
     * Callers must cast the Single result themselves.
     */
    fun createQnaQuestion(request: Request<QnARequest>): Single<CommonResponse<Any>>
    /**
     * Editing returns a typed CreateQnAQuestionResponse, unlike creation's CommonResponse<Any>, so
     * its callers need no cast.
     */
    fun editQnaQuestion(request: Request<QnARequest>): Single<CommonResponse<CreateQnAQuestionResponse>>
    fun clearCreateQnaQuestions(): Single<Int>
}
