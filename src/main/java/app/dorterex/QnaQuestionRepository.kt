package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import il.d
import il.k_2

/**
 * Declares the Q&A question operations: network calls return k_2, and local store calls return d.
 */
interface QnaQuestionRepository {
    fun fetchQnaQuestions(request: Request<QnARequest>): k_2<CommonResponse<GetQnAQuestionsResponse>>
    /**
     * The result is nullable, so callers must handle the case where nothing is stored.
     */
    fun observeQnaQuestions(): k_2<GetQnAQuestionsResponse>
    /**
     * Returns a Long from the store, emitted once the response has been written.
     */
    fun saveQnaQuestions(response: GetQnAQuestionsResponse): k_2<Long>
    fun getQnaQuestionCount(): k_2<Int>
    fun postQnaComment(request: Request<QnARequest>): k_2<CommonResponse<CommentResponse>>
}
