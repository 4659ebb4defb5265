/*
 * Implements the filter contract by pure delegation. filterSessions goes to ApiService, while
 * reading, saving and clearing go to SessionFilterDao. It holds no state and never writes fetched
 * results to the cache, so a caller that wants one kept must pass it to saveFilter.
 */
package app.session.repository

import service.ApiService
import com.torritra.database.SessionFilterDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.Single

class SessionFilterRepository(
    private val api: ApiService,
    private val cache: SessionFilterDao
): SessionFilterApi{
    override fun filterSessions(request: Request<SessionFilterRequest>): Single<CommonResponse<SessionFilterResponse>> {
        // The request goes to ApiService.fetchTagFilters unchanged.
        return api.fetchTagFilters(request)
    }

    override fun clearFilters(): Single<Int> {
        // Emits how many rows the DAO's deleteSessionFilters removed.
        return cache.deleteSessionFilters()
    }

    override fun getCachedFilter(): Single<SessionFilterResponse> {
        return cache.getSessionFilters()
    }

    override fun saveFilter(response: SessionFilterResponse): Single<Long> {
        return cache.insertSessionFilters(response)
    }
}
