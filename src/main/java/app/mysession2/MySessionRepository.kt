/*
 * Pairs a network fetch of MySessionResponse with local save, clear and read operations. Each one
 * is returned as an RxJava Single, so callers subscribe to get either the result or the error.
 */
package app.mysession2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse

import io.reactivex.Single

interface MySessionRepository {
    fun saveMySessions(mySessionResponse: MySessionResponse): Single<Long>
    fun clearMySessions(): Single<Int>
    fun fetchMySessions(request: Request<MySessionRequest>): Single<CommonResponse<MySessionResponse>>
    /**
     * Returns a d of the response produced by the DAO read.
     */
    fun observeMySession(): Single<MySessionResponse>
}
