package lounge2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.Completable as DataFlow
import io.reactivex.Single as ApiCall

/**
 * Network calls return ApiCall. Local writes and deletes return DataFlow, and inserts emit a Long.
 */
interface LoungeRepository {
    fun fetchLounge(body: Request<LoungeRequest>): ApiCall<CommonResponse<LoungeResponse>>
    fun fetchLoungePeople(body: Request<LoungeJoinRequest>): ApiCall<CommonResponse<LoungePeopleResponse>>
    fun joinLounge(body: Request<LoungeJoinRequest>): ApiCall<CommonResponse<LoungeJoinResponse>>
    fun insertLounge(l: LoungeResponse): DataFlow
    fun insertLoungePeople(l: LoungePeopleResponse): DataFlow
    fun deleteLounge(): DataFlow
    fun deleteLoungePeople(): DataFlow
    fun getLoungeCount(): ApiCall<Int>
}
