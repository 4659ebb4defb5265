package app.result

import api.RequestApi
import app.remote.RequestApiImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest

class QualaRioAnalyticsRepository(qualaRioAnalyticsRepository: RequestApiImpl) {
    /**
     * Kept under the interface type so only RequestApi members are reachable here.
     */
    private val qualaRioAnalyticsRepository: RequestApi = qualaRioAnalyticsRepository

    /**
     * The outcomes of sending sponsor ad analytics; Success may hold a null inner payload, and
     * Empty means nothing was emitted.
     */
    sealed class QualaRioAnalyticsResult {
        data class Success(val analyticsResponse: CommonResponse<QualaRioAnalyticsRequest?>)  : QualaRioAnalyticsResult()

        data class Failure(val throwable: Throwable) : QualaRioAnalyticsResult()

        object Empty : QualaRioAnalyticsResult()

    }
}
