package app.result

import app.dorterex.FeedRemoteSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import io.reactivex.Observable

class SessionDetailRepository(
    private val remote: FeedRemoteSource,
) {
    /**
     * Success carries the wrapped response, while SuccessFromDB carries none at all.
     */
    sealed class SessionDetailResult {
        object SessionDetailLoading : SessionDetailResult()
        data class Success(val sessionDetailResponse: CommonResponse<SessionDetailResponse>) :
            SessionDetailResult()

        // Holds no response, so it always reports a null one.
        data object SuccessFromDB : SessionDetailResult() {
            /**
             * This keeps the printed form of SuccessFromDB matching the other states, which show
             * their field as name=value.
             */
            override fun toString() = "SuccessFromDB(sessionDetailResponse=${null})"
        }

        data class Failure(val throwable: Throwable) : SessionDetailResult()
    }

    /**
     * One session's details (sessions/live-agenda/get) as loading, then success or failure. Offline there is no
     * stored copy, so it answers SuccessFromDB, which holds none.
     */
    fun loadSessionDetails(request: Request<SessionDetailRequest>, isConnected: Boolean): Observable<SessionDetailResult> =
        if (!isConnected) Observable.just(SessionDetailResult.SuccessFromDB)
        else remote.fetchSessionDetail(request).toObservable()
            .map<SessionDetailResult> { SessionDetailResult.Success(it) }
            .onErrorReturn { SessionDetailResult.Failure(it) }
            .startWith(SessionDetailResult.SessionDetailLoading)
}
