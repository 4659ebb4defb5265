/*
 * Fulfils the lounge repository by delegation only. Network calls go to ApiService and local
 * storage calls go to LoungeDao, with no logic between them, so storing fetched data is up to the
 * caller, who chains a fetch with an insert.
 */
package lounge2

import service.ApiService
import com.torritra.database.LoungeDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.Single

class LoungeRepositoryImpl(
    val remote: ApiService,
    val dao: LoungeDao
) : LoungeRepository {
    /**
     * The return types of these two expression bodies are inferred from ApiService's fetchLounges
     * and fetchLoungePeople.
     */
    override fun fetchLounge(body: Request<LoungeRequest>) = remote.fetchLounges(body)
    override fun fetchLoungePeople(body: Request<LoungeJoinRequest>) = remote.fetchLoungePeople(body)
    override fun joinLounge(body: Request<LoungeJoinRequest>): Single<CommonResponse<LoungeJoinResponse>> {
        return remote.joinLounge(body)
    }
    /**
     * The Single and the row id it emits come straight from the DAO.
     */
    override fun insertLounge(l: LoungeResponse): Single<Long> {
        return dao.insertLounge(l)
    }
    override fun insertLoungePeople(l: LoungePeopleResponse): Single<Long> {
        return dao.insertLoungePeople(l)
    }
    override fun getLounge(): Single<LoungeResponse> {
        return dao.getLounge()
    }
    override fun getLoungePeople(): Single<LoungePeopleResponse> {
        return dao.getLoungePeople()
    }
    /**
     * Clears the stored lounge rows through the DAO's deleteLounge; emits how many went.
     */
    override fun clearLounge(): Single<Int> {
        return dao.deleteLounge()
    }
}
