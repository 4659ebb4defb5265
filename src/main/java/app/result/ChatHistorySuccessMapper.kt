/*
 * Wraps a CommonResponse with a nullable QualaRioAnalyticsRequest in a QualaRioAnalyticsResult
 * Success, passing a null body through without any check.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest

internal object ChatHistorySuccessMapper :
    Function1<CommonResponse<QualaRioAnalyticsRequest?>, Any> {
    override fun invoke(p1: CommonResponse<QualaRioAnalyticsRequest?>): Any =
        QualaRioAnalyticsRepository.QualaRioAnalyticsResult.Success(p1)
}
