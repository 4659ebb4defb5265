/*
 * Declares local and remote operations for an exhibitor's team members. The remote fetch returns a
 * CommonResponse wrapper, and the local read returns the bare response.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse

interface ExhibitorTeamMemberDataSource {

    fun clearTeamMembers(): io.reactivex.Single<Int>

    fun saveTeamMembers(response: ExhibitorTeamMemberResponse): io.reactivex.Single<Long>

    fun fetchTeamMembers(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorTeamMemberResponse>>

    fun getCachedTeamMembers(): io.reactivex.Single<ExhibitorTeamMemberResponse>
}
