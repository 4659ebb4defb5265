package lounge2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import reactive.ApiCall

/**
 * Every call returns an ApiCall (a Single); inserts emit the row id. The DAO's names are swapped:
 * deleteLounge and deleteLoungePeople read the stored rows, getLoungeCount clears them.
 */
interface LoungeRepository {
    fun fetchLounge(body: Request<LoungeRequest>): ApiCall<CommonResponse<LoungeResponse>>
    fun fetchLoungePeople(body: Request<LoungeJoinRequest>): ApiCall<CommonResponse<LoungePeopleResponse>>
    fun joinLounge(body: Request<LoungeJoinRequest>): ApiCall<CommonResponse<LoungeJoinResponse>>
    fun insertLounge(l: LoungeResponse): ApiCall<Long>
    fun insertLoungePeople(l: LoungePeopleResponse): ApiCall<Long>
    fun deleteLounge(): ApiCall<LoungeResponse>
    fun deleteLoungePeople(): ApiCall<LoungePeopleResponse>
    fun getLoungeCount(): ApiCall<Int>
}
