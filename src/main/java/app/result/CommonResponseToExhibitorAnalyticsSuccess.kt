package app.result

import com.torritra.models.common.CommonResponse

/**
 * Maps to Success2, not another success state, so consumers must match on Success for this path.
 */
object CommonResponseToExhibitorAnalyticsSuccess :
    (CommonResponse) -> ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Success2 {
    override fun invoke(response: CommonResponse): ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Success2 {
        return ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Success2(response)
    }
}
