/*
 * Wraps a GetQnAQuestionsResponse in QnaHolder's QnaQuestionsCached result, usable directly as a
 * map function.
 */
package app.result

import com.torritra.models.dorteRex.GetQnAQuestionsResponse

object QnAQuestionsToSuccessMapper : (GetQnAQuestionsResponse) -> QnaHolder.QnaQuestionsResult.QnaQuestionsCached {
    override fun invoke(it: GetQnAQuestionsResponse)= QnaHolder.QnaQuestionsResult.QnaQuestionsCached(it)
}
