package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse

/**
 * Wraps the CommonResponse as a briefcase download success.
 */
val GenericSuccessMapper: (CommonResponse<BriefcaseFileDownloadResponse>) -> Any = { response ->
    ProfileActionHolder.BriefcaseDownloadState.Success(response)
}
