/*
 * Implements QnaQuestionRepository by delegating each method to one ApiService or QnaQuestionDao
 * call.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.QnaQuestionDao
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest

class QnaQuestionRepositoryImpl(
    private val api: ApiService,
    private val dao: QnaQuestionDao
) : QnaQuestionRepository {

    /**
     * Listing calls api.listQuestions, and the result is not stored here, so caching it needs a
     * separate saveQnaQuestions call.
     */
    override fun fetchQnaQuestions(request: Request<QnARequest>) = api.listQuestions(request)

    override fun observeQnaQuestions() = dao.getQnaQuestions()

    override fun saveQnaQuestions(response: GetQnAQuestionsResponse) =
        dao.insertQnaQuestions(response)

    override fun clearQnaQuestions() = dao.deleteQnaQuestions()

    /**
     * Posting a comment calls api.fetchLiveQna, whose result must fit
     * Single<CommonResponse<CommentResponse>> as the interface declares.
     */
    override fun postQnaComment(request: Request<QnARequest>) = api.fetchLiveQna(request)
}
