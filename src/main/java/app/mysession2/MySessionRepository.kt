package app.mysession2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse

import il.k_2

/**
 * Session data source that combines remote fetches with a local DAO.
 */
interface MySessionRepository {
    /**
     * Returns a d of Long produced by inserting the response into the DAO.
     */
    fun observeSessionId(mySessionResponse: MySessionResponse): k_2<Long>
    fun observeSessionCount(): k_2<Int>
    fun fetchMySessions(request: Request<MySessionRequest>): k_2<CommonResponse<MySessionResponse>>
    /**
     * Returns a d of the response produced by the DAO delete call.
     */
    fun observeMySession(): k_2<MySessionResponse>
}
