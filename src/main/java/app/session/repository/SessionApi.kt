package app.session.repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import il.k_2

/**
 * Session listing with remote fetch and refresh, a local cache, and entity-scoped lookup.
 */
interface SessionApi {
    fun getSessions(request: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>>
    fun getCachedSessions(): k_2<SessionResponse>
    fun saveSessions(response: SessionResponse): k_2<Long>
    fun refreshSessions(request: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>>
    fun getSessionCount(): k_2<Int>
    fun getUpcomingSessions(request: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>>
    /**
     * Star projections leave the request and reply types unchecked here.
     */
    fun fetchEntitySessions(entityId: String, request: Request<SessionRequest>): k_2<CommonResponse<FetchMainStageResponse>>
}
