/*
 * Exposes the question and answer calls of QnaQuestionRepository as Observables of UI states.
 * loadQuestions picks the server fetch or the stored list by its flag, and submitQuestion posts a
 * comment. Each path converts the repository result to an Observable, maps it to a success state,
 * replaces an error with a failure state and prepends a loading state. Subscribers therefore see
 * Loading first, and the stream ends right after a failure.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import app.dorterex.QnaQuestionRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse

class QnaHolder(val repository: QnaQuestionRepository) {

    /**
     * Both branches of loadQuestions emit QnaQuestionsLoading first, whichever source is used.
     */
    sealed class QnaQuestionsResult {
        object QnaQuestionsLoading : QnaQuestionsResult()
        data class QnaQuestionsSuccess(val response: CommonResponse<GetQnAQuestionsResponse>) :
            QnaQuestionsResult()

        /**
         * Holds the bare GetQnAQuestionsResponse, without the CommonResponse wrapper that
         * QnaQuestionsSuccess keeps.
         */
        data class QnaQuestionsCached(val response: GetQnAQuestionsResponse) :
            QnaQuestionsResult()

        data class QnaQuestionsFailure(val throwable: Throwable) : QnaQuestionsResult()
    }

    /**
     * States of submitQuestion: CommentLoading first, then CommentSuccess with the server's
     * wrapper or CommentFailure; submitQuestion never builds CommentCached.
     */
    sealed class CommentResult {
        object CommentLoading : CommentResult()
        data class CommentSuccess(val response: CommonResponse<CommentResponse>) :
            CommentResult()

        // Carries no cached comment; all instances are equal and hashing is unsupported.
        class CommentCached : CommentResult() {
            override fun equals(other: Any?): Boolean = other is CommentCached

            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "SuccessFromDB(commentResponse=null)"
        }

        data class CommentFailure(val throwable: Throwable) : CommentResult()
    }

    /**
     * Booth and room questions: from the server, or from the stored list when forceFromServer is
     * false.
     */
    fun loadQuestions(request: Request<QnARequest>, forceFromServer: Boolean): Observable<QnaQuestionsResult> =
        if (forceFromServer) {
            // The explicit map type widens the stream to QnaQuestionsResult, so onErrorReturn and
            // startWith can add the other subtypes to it.
            repository.fetchQnaQuestions(request)
                .toObservable()
                .map<QnaQuestionsResult> { QnaQuestionsResult.QnaQuestionsSuccess(it) }
                .onErrorReturn(ThrowableToFailureMapperB)
                .startWith(QnaQuestionsResult.QnaQuestionsLoading)
        } else {
            // Errors here go through the same ThrowableToFailureMapperB as the server branch, so a
            // failure looks the same whichever source was used.
            repository.observeQnaQuestions()
                .toObservable()
                .map<QnaQuestionsResult>(QnAQuestionsToSuccessMapper)
                .onErrorReturn(ThrowableToFailureMapperB)
                .startWith(QnaQuestionsResult.QnaQuestionsLoading)
        }

    /**
     * Session questions, which the server sends as comments.
     */
    fun submitQuestion(request: Request<QnARequest>): Observable<CommentResult> =
        repository.postQnaComment(request)
            .toObservable()
            .map<CommentResult> { CommentResult.CommentSuccess(it) }
            .onErrorReturn { CommentResult.CommentFailure(it) }
            .startWith(CommentResult.CommentLoading)
}
