package app.profile.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse, whatever its payload type, as a briefcase download success.
 */
private val GenericSuccessMapper: (CommonResponse<*>) -> Any = { response ->
    ProfileActionHolder.BriefcaseDownloadState.Success2(response)
}
