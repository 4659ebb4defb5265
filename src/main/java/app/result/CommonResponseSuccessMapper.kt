package app.result

import com.torritra.models.common.CommonResponse

/** CommonResponse → Success2 */
val CommonResponseSuccessMapper: (CommonResponse<*>) -> Any = {
    QuizRepository.QuizQuestionState.Success2(it)
}
