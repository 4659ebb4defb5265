/*
 * Wraps a CommonResponse of QuizSaveResponse in QuizSaveState.Success, as a function object that a
 * stream's map can take.
 */
package app.result

import app.result.QuizRepository.QuizSaveState
import com.torritra.models.quiz.QuizSaveResponse
import com.torritra.models.common.CommonResponse

object QuizSaveSuccessMapper :
    (CommonResponse<QuizSaveResponse>) -> QuizSaveState {
    override fun invoke(t: CommonResponse<QuizSaveResponse>) =
        QuizSaveState.Success(t)
}
