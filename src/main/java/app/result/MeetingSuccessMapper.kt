package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the response unchanged in a general quiz success result.
 */
internal object MeetingSuccessMapper :
    Function1<CommonResponse<Any>, Any> {
    override fun invoke(p1: CommonResponse<Any>): Any =
        GeneralQuizRepository.GeneralQuizResult.Success2(p1)
}
