/*
 * Wraps a note CommonResponse in a Success state and hands it back to callers as Any.
 */
package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseNoteResponse

val BriefcaseNoteSuccessMapper:
        (CommonResponse<BriefcaseNoteResponse>) -> Any = { response ->

    BriefcaseNoteRepository.BriefcaseNoteResult.Success(response)
}
