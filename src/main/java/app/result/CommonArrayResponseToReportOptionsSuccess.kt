package app.result

import com.torritra.models.common.CommonArrayResponse

/**
 * Takes the array form of the response and maps it to Success2 of ReportOptionsState.
 */
object CommonArrayResponseToReportOptionsSuccess :
    (CommonArrayResponse) -> FeedStore.ReportOptionsState.Success2 {
    override fun invoke(commonArrayResponse: CommonArrayResponse): FeedStore.ReportOptionsState.Success2 {
        return FeedStore.ReportOptionsState.Success2(commonArrayResponse)
    }

}
