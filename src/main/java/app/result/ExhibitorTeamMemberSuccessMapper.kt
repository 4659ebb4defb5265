/*
 * Wraps a bare ExhibitorTeamMemberResponse, not a CommonResponse envelope, in
 * TeamMemberState.SuccessFromDb, passing it through unchanged.
 */
package app.result

import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse

internal object ExhibitorTeamMemberSuccessMapper :
    Function1<ExhibitorTeamMemberResponse, TeamMemberStore.TeamMemberState.SuccessFromDb> {
    override fun invoke(
        p1: ExhibitorTeamMemberResponse,
    ): TeamMemberStore.TeamMemberState.SuccessFromDb =
        TeamMemberStore.TeamMemberState.SuccessFromDb(p1)
}
