/*
 * Wraps a team member response, still in its common wrapper, in the success state; it is internal
 * to the module.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse

internal val TeamMemberSuccessMapper: (CommonResponse<ExhibitorTeamMemberResponse>) -> TeamMemberStore.TeamMemberState =
    { response ->
        TeamMemberStore.TeamMemberState.Success(response)
    }
