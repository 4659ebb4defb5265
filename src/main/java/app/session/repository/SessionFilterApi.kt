/*
 * Declares the session-filter contract as RxJava Singles. It has one remote filter fetch, plus
 * reading, saving and clearing the cached filter.
 */
package app.session.repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.Single

interface SessionFilterApi {
    fun filterSessions(request: Request<SessionFilterRequest>): Single<CommonResponse<SessionFilterResponse>>
    fun clearFilters(): Single<Int>
    fun getCachedFilter(): Single<SessionFilterResponse>
    fun saveFilter(response: SessionFilterResponse): Single<Long>
}
