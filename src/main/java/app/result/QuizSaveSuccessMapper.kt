package app.result

import app.result.QuizSaveRepository.QuizSaveState
import com.torritra.models.common.CommonResponse

/**
 * Wraps the quiz save response in Success2; the inner payload may be null.
 */
object QuizSaveSuccessMapper :
    (CommonResponse<QuizInfoResponse?>) -> QuizSaveState {
    override fun invoke(t: CommonResponse<QuizInfoResponse?>) =
        QuizSaveState.Success2(t)
}
