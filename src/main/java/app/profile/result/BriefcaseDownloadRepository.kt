/*
 * Exposes the briefcase API and the states a file download request is reported as: Loading as a
 * single shared object, Success holding the download response, or Failure holding the error.
 */
package app.profile.result

import app.repository.BriefcaseApi
import app.repository.BriefcaseRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse

class BriefcaseDownloadRepository(
    api: BriefcaseRepository
) {

    val api: BriefcaseApi = api

    sealed class BriefcaseDownloadResult {
        object BriefcaseDownloadLoading : BriefcaseDownloadResult()

        data class Success(
            val briefcaseDownloadResponse: CommonResponse<BriefcaseFileDownloadResponse>
        ) : BriefcaseDownloadResult()

        data class Failure(
            val throwable: Throwable
        ) : BriefcaseDownloadResult()
    }

}
