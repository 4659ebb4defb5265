package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the response unchanged in a sponsor ad analytics success result.
 */
internal object ChatHistorySuccessMapper :
    Function1<CommonResponse<Any>, Any> {
    override fun invoke(p1: CommonResponse<Any>): Any =
        QualaRioAnalyticsRepository.QualaRioAnalyticsResult.Success2(p1)
}
