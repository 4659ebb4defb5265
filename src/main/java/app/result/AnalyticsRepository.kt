/*
 * Keeps a ProfileRepository only under its NetworkApi type and defines the three states an
 * analytics request reports: loading, a successful response, or a thrown error.
 */
package app.result

import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.CommonResponse
import app.network.NetworkApi
import app.repository.ProfileRepository

class AnalyticsRepository(repository: ProfileRepository) {

    val repository: NetworkApi = repository

    sealed class AnalyticsResult {
        object AnalyticsLoading : AnalyticsResult()
        data class Success(val analyticsResponse: CommonResponse<AnalyticsRequest>) : AnalyticsResult()
        data class Failure(val throwable: Throwable) : AnalyticsResult()
    }


}
