/*
 * Carries the briefcase API for file listings and the result states such a request is reported as.
 */
package app.profile.result

import app.repository.BriefcaseApi
import app.repository.BriefcaseRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileResponse

class BriefcaseFilesRepository(
    api: BriefcaseRepository
) {

    val api: BriefcaseApi = api

    /**
     * Because the class is sealed, a when over Loading, Success and Failure needs no else branch.
     */
    sealed class BriefcaseFilesResult {
        object BriefcaseFilesLoading : BriefcaseFilesResult()

        data class Success(
            val briefcaseFilesResponse: CommonResponse<BriefcaseFileResponse>
        ) : BriefcaseFilesResult()

        data class Failure(
            val throwable: Throwable
        ) : BriefcaseFilesResult()
    }

}
