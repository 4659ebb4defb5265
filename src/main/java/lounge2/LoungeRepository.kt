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
 * Every call returns an Single (a Single); inserts emit the row id. getLounge and getLoungePeople
 * read the stored rows, clearLounge clears the lounge rows.
 */
interface LoungeRepository {
    fun fetchLounge(body: Request<LoungeRequest>): Single<CommonResponse<LoungeResponse>>
    fun fetchLoungePeople(body: Request<LoungeJoinRequest>): Single<CommonResponse<LoungePeopleResponse>>
    fun joinLounge(body: Request<LoungeJoinRequest>): Single<CommonResponse<LoungeJoinResponse>>
    fun insertLounge(l: LoungeResponse): Single<Long>
    fun insertLoungePeople(l: LoungePeopleResponse): Single<Long>
    fun getLounge(): Single<LoungeResponse>
    fun getLoungePeople(): Single<LoungePeopleResponse>
    fun clearLounge(): Single<Int>
}
