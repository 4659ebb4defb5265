package app.session.repository

import app.service.ApiService
import com.torritra.database.SessionFilterDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import il.k_2

/**
 * Remote calls go through ApiService, local reads and writes through SessionFilterDao.
 */
class SessionFilterRepository(
    private val api: ApiService,
    private val cache: SessionFilterDao
): SessionFilterApi{
    override fun filterSessions(request: Request<SessionFilterRequest>): k_2<CommonResponse<SessionFilterResponse>> {
        return api.fetchTagFilters(request)
    }

    override fun getFilterCount(): k_2<Int> {
        // The count comes from the DAO's getSessionFilters.
        return cache.getSessionFilters()
    }

    override fun getCachedFilter(): k_2<SessionFilterResponse> {
        // This returns the result of deleteSessionFilters; it does not read the cache.
        return cache.deleteSessionFilters()
    }

    override fun saveFilter(response: SessionFilterResponse): k_2<Long> {
        // The DAO insert result is passed through unchanged.
        return cache.insertSessionFilters(response)
    }
}
