package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import app.dorterex.ExhibitorTeamMemberDataSource
import app.dorterex.ExhibitorTeamMemberRepository

/**
 * Result states for team-member loading, exposing the repository through its data-source
 * interface.
 */
class TeamMemberStore(
    exhibitorTeamMemberRepository: ExhibitorTeamMemberRepository
) {
    /**
     * Plain Java field; the static type is the data-source interface, not the repository class.
     */
    @JvmField
    val repository: ExhibitorTeamMemberDataSource = exhibitorTeamMemberRepository

    sealed class TeamMemberState {
        object Idle : TeamMemberState()
        data class Success(
            val exhibitorTeamMemberResponse: CommonResponse<ExhibitorTeamMemberResponse>
        ) : TeamMemberState()

        /**
         * Local-storage result, unwrapped, unlike Success which carries the CommonResponse
         * envelope.
         */
        data class SuccessFromDB(
            val exhibitorTeamMemberResponse: ExhibitorTeamMemberResponse
        ) : TeamMemberState()

        data class Failure(val throwable: Throwable) : TeamMemberState()
    }
}
