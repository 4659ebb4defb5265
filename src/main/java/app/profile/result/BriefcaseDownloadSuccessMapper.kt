/*
 * Wraps a file-download CommonResponse in this repository's Success state, typed as Any for
 * callers.
 */
package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse

val BriefcaseDownloadSuccessMapper:
        (CommonResponse<BriefcaseFileDownloadResponse>) -> Any = { response ->

    BriefcaseDownloadRepository.BriefcaseDownloadResult.Success(response)
}
