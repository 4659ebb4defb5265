/*
 * Declares the session data operations as single-value RxJava Singles. Remote calls emit results
 * wrapped in CommonResponse. Cache reads emit the bare SessionResponse, and saves and clears emit
 * numeric results.
 */
package app.session.repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.Single

interface SessionApi {
    fun getSessions(request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>
    fun getCachedSessions(): Single<SessionResponse>
    /**
     * In SessionRepository, the Long emitted here and the Int from clearSessions are passed
     * straight through from SessionDao.
     */
    fun saveSessions(response: SessionResponse): Single<Long>
    fun refreshSessions(request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>
    fun clearSessions(): Single<Int>
    fun getUpcomingSessions(request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>
    /**
     * entityId is passed separately from the request body.
     */
    fun fetchEntitySessions(entityId: String, request: Request<SessionRequest>): Single<CommonResponse<FetchMainStageResponse>>
}
