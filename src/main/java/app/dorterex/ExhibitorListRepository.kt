/*
 * Implements ExhibitorListDataSource by delegation only. The three local operations go to
 * ExhibitorListDao, and fetchExhibitorList forwards its request to ApiService.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.ExhibitorListDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse

class ExhibitorListRepository(
    val api: ApiService,
    val dao: ExhibitorListDao
) : ExhibitorListDataSource {

    override fun clearList(): io.reactivex.Single<Int> =
        dao.deleteExhibitorList()

    override fun saveList(response: ExhibitorListResponse): io.reactivex.Single<Long> =
        dao.insertExhibitorList(response)

    override fun getCachedList(): io.reactivex.Single<ExhibitorListResponse> =
        dao.getExhibitorList()

    /**
     * The CommonResponse is returned as received, so storing the fetched list through saveList is
     * left to the caller.
     */
    override fun fetchExhibitorList(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorListResponse>> =
        api.fetchExhibitors(request)
}
