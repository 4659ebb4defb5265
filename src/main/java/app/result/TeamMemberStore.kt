/*
 * Loads an exhibitor's team members as a stream of TeamMemberState, from either a server request
 * or the local cache. Both branches emit Idle first, then the mapped result, or a Failure if the
 * source errors.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.common.Request
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import app.dorterex.ExhibitorTeamMemberDataSource
import app.dorterex.ExhibitorTeamMemberRepository

class TeamMemberStore(
    exhibitorTeamMemberRepository: ExhibitorTeamMemberRepository
) {
    /**
     * Typed as the data-source interface, so the store relies only on its fetch and cache methods
     * and not on the concrete repository.
     */
    @JvmField
    val repository: ExhibitorTeamMemberDataSource = exhibitorTeamMemberRepository

    sealed class TeamMemberState {
        object Idle : TeamMemberState()
        data class Success(
            val response: CommonResponse<ExhibitorTeamMemberResponse>
        ) : TeamMemberState()

        data class SuccessFromDb(
            val response: ExhibitorTeamMemberResponse
        ) : TeamMemberState()

        data class Failure(val throwable: Throwable) : TeamMemberState()
    }

    /**
     * Idle first, then the members from the server (forceFromServer) or the cache, or a failure.
     */
    fun loadTeamMembers(request: Request<ExhibitorListRequest>, forceFromServer: Boolean): Observable<TeamMemberState> =
        if (forceFromServer) {
            // onErrorReturn turns an error into a final Failure item rather than ending the stream
            // with an error. startWith puts Idle ahead of everything, so subscribers always see
            // Idle before the outcome.
            repository.fetchTeamMembers(request).toObservable()
                .map(TeamMemberSuccessMapper)
                .onErrorReturn(TeamMemberFailureMapper)
                .startWith(TeamMemberState.Idle)
        } else {
            // The request is not used on this path. The explicit type argument widens the element
            // type to TeamMemberState, so Idle and Failure can share the stream.
            repository.getCachedTeamMembers().toObservable()
                .map<TeamMemberState>(ExhibitorTeamMemberSuccessMapper)
                .onErrorReturn(TeamMemberFailureMapper)
                .startWith(TeamMemberState.Idle)
        }
}
