package app.session.repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import il.k_2

/**
 * Session filters: remote filtering plus a locally cached filter response.
 */
interface SessionFilterApi {
    fun filterSessions(request: Request<SessionFilterRequest>): k_2<CommonResponse<SessionFilterResponse>>
    /**
     * The result is nullable, so callers must handle a missing count.
     */
    fun getFilterCount(): k_2<Int>
    fun getCachedFilter(): k_2<SessionFilterResponse>
    /**
     * The returned Long comes straight from the DAO insert.
     */
    fun saveFilter(response: SessionFilterResponse): k_2<Long>
}
