/*
 * Declares one remote call that fetches session detail as a CommonResponse, emitted once through
 * an RxJava Single.
 */
package app.session.repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import io.reactivex.Single

interface SessionDetailApi {
    fun fetchSessionDetail(request: Request<SessionDetailRequest>): Single<CommonResponse<SessionDetailResponse>>
}
