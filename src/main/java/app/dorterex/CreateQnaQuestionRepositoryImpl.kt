/*
 * Implements CreateQnaQuestionRepository by forwarding each call unchanged to either the DAO or
 * the ApiService.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.CreateQnaQuestionDao
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest

class CreateQnaQuestionRepositoryImpl(
    private val api: ApiService,
    private val dao: CreateQnaQuestionDao
) : CreateQnaQuestionRepository {

    override fun saveCreateQnaQuestion(response: CreateQnAQuestionResponse) =
        dao.insertCreateQnaQuestion(response)

    override fun observeCreateQnaQuestion() = dao.getCreateQnaQuestions()

    /**
     * The return type is inferred from the ApiService method, so that method's result must stay a
     * subtype of the Single<CommonResponse<Any>> the interface declares.
     */
    override fun createQnaQuestion(request: Request<QnARequest>) = api.createQnaQuestion(request)

    /**
     * Editing goes through api.createQuestion, a different endpoint from createQnaQuestion, though
     * both take the same QnARequest shape.
     */
    override fun editQnaQuestion(request: Request<QnARequest>) = api.createQuestion(request)

    override fun clearCreateQnaQuestions() = dao.deleteCreateQnaQuestions()
}
