package lounge2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.Single

/**
 * Every call returns an Single (a Single); inserts emit the row id. The DAO's names are swapped:
 * deleteLounge and deleteLoungePeople read the stored rows, getLoungeCount clears them.
 */
interface LoungeRepository {
    fun fetchLounge(body: Request<LoungeRequest>): Single<CommonResponse<LoungeResponse>>
    fun fetchLoungePeople(body: Request<LoungeJoinRequest>): Single<CommonResponse<LoungePeopleResponse>>
    fun joinLounge(body: Request<LoungeJoinRequest>): Single<CommonResponse<LoungeJoinResponse>>
    fun insertLounge(l: LoungeResponse): Single<Long>
    fun insertLoungePeople(l: LoungePeopleResponse): Single<Long>
    fun deleteLounge(): Single<LoungeResponse>
    fun deleteLoungePeople(): Single<LoungePeopleResponse>
    fun getLoungeCount(): Single<Int>
}
