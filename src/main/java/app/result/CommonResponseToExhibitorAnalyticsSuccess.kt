package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse

/**
 * Maps to Success, not another success state, so consumers must match on Success for this path.
 */
object CommonResponseToExhibitorAnalyticsSuccess :
    (CommonResponse<ExhibitorAnalyticsResponse>) -> ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Success {
    override fun invoke(response: CommonResponse<ExhibitorAnalyticsResponse>): ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Success {
        return ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Success(response)
    }
}
