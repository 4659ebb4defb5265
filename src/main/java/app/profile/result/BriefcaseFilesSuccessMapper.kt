/*
 * Wraps a briefcase-file CommonResponse in a Success; the result is typed as Any.
 */
package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileResponse

val BriefcaseFilesSuccessMapper:
        (CommonResponse<BriefcaseFileResponse>) -> Any = { response ->

    BriefcaseFilesRepository.BriefcaseFilesResult.Success(response)
}
