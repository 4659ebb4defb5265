/*
 * Turns session reads into Observables of SessionResult that start with SessionLoading and then
 * emit a mapped success, or a Failure in place of an error. A non-paginated load reads cached
 * sessions and a paginated load fetches with the request.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.Observable
import app.session.repository.SessionApi

class SessionRepository(repository: app.session.repository.SessionRepository) {

    val repository: SessionApi = repository

    sealed class SessionResult {
        object SessionLoading : SessionResult()
        data class Success(val sessionResponse: CommonResponse<SessionResponse>) : SessionResult()
        data class SuccessFetchMainStage(val sessionResponse: CommonResponse<FetchMainStageResponse>) : SessionResult()
        data class SuccessFromDB(val sessionResponse: SessionResponse) : SessionResult()
        data class Failure(val throwable: Throwable) : SessionResult()
    }

    // ─── loadSession ───────────────────────────────────────────────────

    fun loadSession(request: Request<SessionRequest>, isPagination: Boolean): Observable<SessionResult> =
        if (!isPagination) {
            // For example, a load with isPagination false emits SessionLoading and then the mapped
            // cached result, or SessionLoading and then a Failure if the read fails.
            repository.getCachedSessions()
                .toObservable()
                .map(CachedSessionSuccessMapper)
                .onErrorReturn(SessionFailureMapper)
                .startWith(SessionResult.SessionLoading)
        } else {
            // The clear call's Single is never subscribed, so nothing is cleared here.
            repository.clearSessions()
            // Because onErrorReturn turns the error into a Failure value, subscribers receive no
            // onError from this stream.
            repository.getSessions(request)
                .toObservable()
                .map(SessionSuccessMapper)
                .onErrorReturn(SessionFailureMapper)
                .startWith(SessionResult.SessionLoading)
        }

    /**
     * This delegates directly, with no loading state and no error mapping.
     */
    fun saveSession(response: SessionResponse) = repository.saveSessions(response)
}
