package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the team member list response as success; the list may be empty.
 */
private val TeamMemberSuccessMapper: (CommonResponse<ArrayList<TeamDetailsResponse>>) -> TeamMemberStore.TeamMemberState =
    { response ->
        TeamMemberStore.TeamMemberState.Success(response)
    }
