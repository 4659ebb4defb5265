package app.result

import app.dorterex.ExhibitorTagDataSource
import app.dorterex.ExhibitorTagRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse

class ExhibitorTagFlow(
    repository: ExhibitorTagRepository
) {

    /**
     * Typed as the data source interface, so only its members are visible to callers.
     */
    val dataSource: ExhibitorTagDataSource = repository

    sealed class ExhibitorTagState {
        /**
         * Starting state before any tag request has been made.
         */
        object ExhibitorTagIdle                                                                     : ExhibitorTagState()
        data class Success       (val exhibitorTagListResponse: CommonResponse<ExhibitorTagListResponse>) : ExhibitorTagState()
        /**
         * Carries the unwrapped list, unlike Success, so handlers must branch on source.
         */
        data class SuccessFromDB (val exhibitorTagListResponse: ExhibitorTagListResponse)                 : ExhibitorTagState()
        data class Failure       (val throwable: Throwable)                                               : ExhibitorTagState()
    }
}
