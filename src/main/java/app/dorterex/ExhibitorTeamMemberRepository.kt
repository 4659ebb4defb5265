/*
 * Implements ExhibitorTeamMemberDataSource by forwarding each call. The three local operations go
 * to TeamMemberDao, and the remote fetch goes to ApiService. No caching decision is made here.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.TeamMemberDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse

class ExhibitorTeamMemberRepository(
    val api: ApiService,
    val dao: TeamMemberDao
) : ExhibitorTeamMemberDataSource {

    override fun clearTeamMembers(): io.reactivex.Single<Int> = dao.deleteTeamMembers()

    /**
     * Passes the whole ExhibitorTeamMemberResponse to insertTeamMember, despite the singular DAO
     * method name.
     */
    override fun saveTeamMembers(response: ExhibitorTeamMemberResponse): io.reactivex.Single<Long> =
        dao.insertTeamMember(response)

    /**
     * The request passes through unchanged, and the result is not written to TeamMemberDao.
     */
    override fun fetchTeamMembers(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorTeamMemberResponse>> =
        api.fetchExhibitorTeamMembers(request)

    override fun getCachedTeamMembers(): io.reactivex.Single<ExhibitorTeamMemberResponse> =
        dao.getTeamMembers()
}
