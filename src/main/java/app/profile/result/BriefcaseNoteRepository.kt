/*
 * Holds the briefcase API for note requests and the loading, success and failure states their
 * outcomes are wrapped in.
 */
package app.profile.result

import app.repository.BriefcaseApi
import app.repository.BriefcaseRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseNoteResponse

class BriefcaseNoteRepository(
    api: BriefcaseRepository
) {

    val api: BriefcaseApi = api

    sealed class BriefcaseNoteResult {
        /**
         * A single shared instance, since loading carries no data.
         */
        object BriefcaseNoteLoading : BriefcaseNoteResult()

        data class Success(
            val briefcaseNoteResponse: CommonResponse<BriefcaseNoteResponse>
        ) : BriefcaseNoteResult()

        data class Failure(
            val throwable: Throwable
        ) : BriefcaseNoteResult()
    }

}
