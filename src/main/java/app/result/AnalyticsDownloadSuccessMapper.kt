/*
 * Wraps a successful analytics download response, still inside its CommonResponse, in
 * ExhibitorAnalyticsStore.AnalyticsDownloadState.Success, so a stream's map step can take this
 * object as its function.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse

internal object AnalyticsDownloadSuccessMapper : (CommonResponse<ExhibitorAnalyticsDownloadResponse>) -> ExhibitorAnalyticsStore.AnalyticsDownloadState {
    override fun invoke(response: CommonResponse<ExhibitorAnalyticsDownloadResponse>): ExhibitorAnalyticsStore.AnalyticsDownloadState = ExhibitorAnalyticsStore.AnalyticsDownloadState.Success(response)
}
