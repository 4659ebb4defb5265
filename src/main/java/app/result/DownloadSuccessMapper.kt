/*
 * Wraps a download response, still in its common wrapper, in the analytics download success state;
 * it is internal, so code elsewhere in the module can use it.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.mySchedule.DownloadResponse

internal val DownloadSuccessMapper: (CommonResponse<DownloadResponse>) -> ExhibitorAnalyticsStore.DownloadState =
    { response -> ExhibitorAnalyticsStore.DownloadState.Success(response) }
