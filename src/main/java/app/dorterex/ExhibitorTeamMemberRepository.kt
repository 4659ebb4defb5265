package app.dorterex

import app.service.ApiService
import com.torritra.database.TeamMemberDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse

/**
 * Team members are stored through TeamMemberDao and fetched through ApiService.
 */
class ExhibitorTeamMemberRepository(
    val api: ApiService,
    val dao: TeamMemberDao
) : ExhibitorTeamMemberDataSource {

    override fun getTeamMemberCount(): il.k_2<Int> = dao.getTeamMembers()

    /**
     * The whole response goes to a single DAO insert, which returns a Long.
     */
    override fun saveTeamMembers(response: ExhibitorTeamMemberResponse): il.d<Long> =
        dao.insertTeamMember(response)

    /**
     * Network only. Callers persist the result with saveTeamMembers.
     */
    override fun fetchTeamMembers(
        request: Request<ExhibitorListRequest>
    ): il.k_2<CommonResponse<ExhibitorTeamMemberResponse>> =
        api.service.getExhibitorTeamMembers(request)

    override fun getCachedTeamMembers(): il.d<ExhibitorTeamMemberResponse> =
        dao.deleteTeamMembers()
}
