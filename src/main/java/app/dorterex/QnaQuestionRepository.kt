/*
 * Declares Q&A question listing and comment posting over the network, plus save, read and clear
 * operations on a locally stored question list. Every method returns a Single, with the store
 * yielding a Long on save and an Int on clear.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Declares the Q&A question operations: network calls return Single, and local store calls return Completable.
 */
interface QnaQuestionRepository {
    fun fetchQnaQuestions(request: Request<QnARequest>): Single<CommonResponse<GetQnAQuestionsResponse>>
    fun observeQnaQuestions(): Single<GetQnAQuestionsResponse>
    fun saveQnaQuestions(response: GetQnAQuestionsResponse): Single<Long>
    fun clearQnaQuestions(): Single<Int>
    fun postQnaComment(request: Request<QnARequest>): Single<CommonResponse<CommentResponse>>
}
