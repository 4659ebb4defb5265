/*
 * Wraps a certificates CommonResponse in a Success; the Any return type leaves callers to
 * type-check it.
 */
package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseCertificatesResponse

val BriefcaseCertificatesSuccessMapper:
        (CommonResponse<BriefcaseCertificatesResponse>) -> Any = { response ->

    BriefcaseCertificatesRepository.BriefcaseCertificatesResult.Success(
        response
    )
}
