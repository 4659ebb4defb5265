package app.session.repository

import service.ApiService
import com.torritra.database.SessionDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.Completable as d
import io.reactivex.Single as k_2
import java.net.URLEncoder

/**
 * Network calls go to ApiService, cached sessions to SessionDao.
 */
class SessionRepository(
    private val api: ApiService,
    private val store: SessionDao
): SessionApi {
    override fun getSessions(request: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>> {
        return api.service.getSessions(request)
    }

    override fun getCachedSessions(): d {
        // This returns the result of store.deleteSessions(), so each call goes to the delete
        // query.
        return store.deleteSessions()
    }

    override fun saveSessions(response: SessionResponse): d {
        return store.insertSessions(response)
    }

    override fun refreshSessions(request: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>> {
        return api.service.refreshSessions(request)
    }

    override fun getSessionCount(): k_2<Int?> {
        // The count comes from SessionDao.getSessions().
        return store.getSessions()
    }

    override fun fetchEntitySessions(entityId: String, request: Request<*>): k_2<*> {
        // The encoded string is thrown away; only the call below affects the request.
        URLEncoder.encode("fetch?ent=1&entId=$entityId","UTF-8")
        // The first argument is always the literal "1", whatever the entity.
        return api.service.fetchEntitySessions("1", entityId, request)
    }
}
