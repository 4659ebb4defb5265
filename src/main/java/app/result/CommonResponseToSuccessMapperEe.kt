package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as a survey save Success without checking it.
 */
internal object CommonResponseToSuccessMapperEe : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        SurveyRepository.SurveySaveResult.Success2(p1)
}
