/*
 * Wraps a CommonResponse with a nullable GeneralQuizResponse in a GeneralQuizResult Success, null
 * body included.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse

internal object MeetingSuccessMapper :
    Function1<CommonResponse<GeneralQuizResponse?>, Any> {
    override fun invoke(p1: CommonResponse<GeneralQuizResponse?>): Any =
        GeneralQuizRepository.GeneralQuizResult.Success(p1)
}
