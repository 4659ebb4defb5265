package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse

/**
 * Team members pair a local cache and count with a remote fetch.
 */
interface ExhibitorTeamMemberDataSource {

    fun getTeamMemberCount(): il.k_2<Int>

    fun saveTeamMembers(response: ExhibitorTeamMemberResponse): il.d<Long>

    /**
     * Takes the same ExhibitorListRequest type as the other exhibitor calls.
     */
    fun fetchTeamMembers(
        request: Request<ExhibitorListRequest>
    ): il.k_2<CommonResponse<ExhibitorTeamMemberResponse>>

    fun getCachedTeamMembers(): il.d<ExhibitorTeamMemberResponse>
}
