/*
 * Implements SessionApi by delegation. Network calls go to ApiService and cache operations go to
 * SessionDao, with no state kept between calls. Fetched responses are never stored automatically,
 * so callers that want them cached pass them to saveSessions.
 */
package app.session.repository

import service.ApiService
import com.torritra.database.SessionDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.Single
import java.net.URLEncoder

class SessionRepository(
    private val api: ApiService,
    private val store: SessionDao
): SessionApi {
    override fun getSessions(request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>> {
        // Requests go through unchanged, and errors reach the subscriber through the returned
        // Single.
        return api.fetchSessions(request)
    }

    override fun getCachedSessions(): Single<SessionResponse> {
        return store.getSessions()
    }

    override fun saveSessions(response: SessionResponse): Single<Long> {
        return store.insertSessions(response)
    }

    /**
     * This makes the same ApiService.fetchSessions call as getSessions with the request unchanged,
     * so a refresh neither reads nor clears the cache.
     */
    override fun refreshSessions(request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>> {
        return api.fetchSessions(request)
    }

    override fun getUpcomingSessions(request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>> {
        return api.fetchUpcomingSessions(request)
    }

    override fun clearSessions(): Single<Int> {
        // Emits how many rows SessionDao.deleteSessions() removed.
        return store.deleteSessions()
    }

    override fun fetchEntitySessions(entityId: String, request: Request<SessionRequest>): Single<CommonResponse<FetchMainStageResponse>> {
        URLEncoder.encode("fetch?ent=1&entId=$entityId","UTF-8")
        // The literal "1" goes as the first argument, ahead of entityId and the request.
        return api.fetchAttendeeStage("1", entityId, request)
    }
}
