package app.result

import com.torritra.models.common.CommonResponse

/**
 * Accepts a CommonResponse of any payload type as AnalyticsDownloadState.Success2 for the download
 * result.
 */
internal object AnalyticsDownloadSuccessMapper : (CommonResponse<*>) -> ExhibitorAnalyticsStore.AnalyticsDownloadState {
    override fun invoke(response: CommonResponse<*>): ExhibitorAnalyticsStore.AnalyticsDownloadState = ExhibitorAnalyticsStore.AnalyticsDownloadState.Success2(response)
}
