/*
 * Pairs the briefcase API with the sealed result type for certificate requests: one shared Loading
 * object, a Success carrying the CommonResponse, or a Failure carrying the Throwable.
 */
package app.profile.result

import app.repository.BriefcaseApi
import app.repository.BriefcaseRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseCertificatesResponse

class BriefcaseCertificatesRepository(
    api: BriefcaseRepository
) {

    /**
     * Exposes the BriefcaseRepository argument through its BriefcaseApi type.
     */
    val api: BriefcaseApi = api

    sealed class BriefcaseCertificatesResult {
        object BriefcaseCertificatesLoading : BriefcaseCertificatesResult()

        data class Success(
            val briefcaseCertificatesResponse: CommonResponse<BriefcaseCertificatesResponse>
        ) : BriefcaseCertificatesResult()

        data class Failure(
            val throwable: Throwable
        ) : BriefcaseCertificatesResult()
    }

}
