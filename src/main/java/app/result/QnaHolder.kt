package app.result

import app.dorterex.QnaQuestionRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse

class QnaHolder(val repository: QnaQuestionRepository) {

    /**
     * Success wraps the network CommonResponse, while SuccessFromDB holds the bare
     * GetQnAQuestionsResponse.
     */
    sealed class QnaQuestionsResult {
        object QnaQuestionsLoading : QnaQuestionsResult()
        data class Success(val getQnAQuestionsResponse: CommonResponse<GetQnAQuestionsResponse>) :
            QnaQuestionsResult()

        data class SuccessFromDB(val getQnAQuestionsResponse: GetQnAQuestionsResponse) :
            QnaQuestionsResult()

        data class Failure(val throwable: Throwable) : QnaQuestionsResult()
    }

    /**
     * CommentCached is a plain class, not a data class, so its equality and text are written by
     * hand below.
     */
    sealed class CommentResult {
        object CommentLoading : CommentResult()
        data class Success(val commentResponse: CommonResponse<CommentResponse>) :
            CommentResult()

        // Carries no cached comment; all instances are equal and hashing is unsupported.
        class CommentCached : CommentResult() {
            /**
             * Equality goes by type only, so any two CommentCached instances compare equal.
             */
            override fun equals(other: Any?): Boolean = other is CommentCached

            override fun hashCode(): Int = throw NullPointerException()

            /**
             * The text imitates a data-class SuccessFromDB holding a null comment.
             */
            override fun toString(): String = "SuccessFromDB(commentResponse=null)"
        }

        data class Failure(val throwable: Throwable) : CommentResult()
    }
}
