package app.result

import com.torritra.models.common.CommonArrayResponse

/**
 * Takes the array form of the response and maps it to Success of ReportOptionsState.
 */
object CommonArrayResponseToReportOptionsSuccess :
    (CommonArrayResponse<String>) -> FeedStore.ReportOptionsState.Success {
    override fun invoke(commonArrayResponse: CommonArrayResponse<String>): FeedStore.ReportOptionsState.Success {
        return FeedStore.ReportOptionsState.Success(commonArrayResponse)
    }

}
