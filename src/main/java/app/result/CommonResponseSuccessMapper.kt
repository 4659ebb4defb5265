package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.QuizQuestionResponse

/** CommonResponse → Success */
val CommonResponseSuccessMapper: (CommonResponse<*>) -> Any = {
    QuizRepository.QuizQuestionState.Success(it as CommonResponse<QuizQuestionResponse>)
}
