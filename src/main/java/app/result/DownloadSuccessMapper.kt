package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the exhibitor download response; its payload type is non-nullable here.
 */
private val DownloadSuccessMapper: (CommonResponse<DownloadExhibitorResponse>) -> ExhibitorAnalyticsStore.DownloadState =
    { response -> ExhibitorAnalyticsStore.DownloadState.Success(response) }
