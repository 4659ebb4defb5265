/*
 * Turns an exhibitor tag request into a stream of ExhibitorTagState values that begins with Idle,
 * reading tags from the server or the cache by a flag. Both branches run the same chain: map the
 * result to a state, replace an error with a failure state, then prepend Idle.
 */
package app.result

import app.dorterex.ExhibitorTagDataSource
import app.dorterex.ExhibitorTagRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Observable
import com.torritra.models.dorteRex.ExhibitorTagListResponse

class ExhibitorTagFlow(
    repository: ExhibitorTagRepository
) {

    /**
     * The repository is exposed here only as its data-source interface.
     */
    val dataSource: ExhibitorTagDataSource = repository

    sealed class ExhibitorTagState {
        object ExhibitorTagIdle                                                                     : ExhibitorTagState()
        data class ExhibitorTagSuccess(val response: CommonResponse<ExhibitorTagListResponse>) : ExhibitorTagState()
        data class ExhibitorTagCachedSuccess(val response: ExhibitorTagListResponse) : ExhibitorTagState()
        data class ExhibitorTagFailure(val cause: Throwable) : ExhibitorTagState()
    }

    /**
     * Idle first, then the tags from the server (forRefresh) or from the cache, or a failure.
     */
    fun getExhibitorTagList(request: Request<ExhibitorListRequest>, forRefresh: Boolean): Observable<ExhibitorTagState> =
        if (forRefresh) {
            // The explicit type on map widens items to ExhibitorTagState, so onErrorReturn and
            // startWith can add the other cases.
            dataSource.fetchTags(request).toObservable()
                .map<ExhibitorTagState>(ExhibitorTagSuccessMapper)
                .onErrorReturn(ExhibitorTagFailureMapper)
                .startWith(ExhibitorTagState.ExhibitorTagIdle)
        } else {
            // The request is ignored on the cache path.
            dataSource.getCachedTags().toObservable()
                .map<ExhibitorTagState>(ExhibitorTagListSuccessMapper)
                .onErrorReturn(ExhibitorTagFailureMapper)
                .startWith(ExhibitorTagState.ExhibitorTagIdle)
        }
}
