/*
 * Implements ExhibitorDetailDataSource by forwarding each call. clearDetails, getDetail and
 * saveDetail go to ExhibitorDetailDao, and fetchDetail goes to ApiService. The class adds no
 * caching, mapping or error handling, so DAO and network failures reach the subscriber as they
 * are.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.ExhibitorDetailDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

class ExhibitorDetailRepository(
    val api: ApiService,
    val dao: ExhibitorDetailDao
) : ExhibitorDetailDataSource {

    override fun clearDetails(): io.reactivex.Single<Int> = dao.deleteExhibitorDetails()

    /**
     * The id is handed to getExhibitorDetail as given, with no range or existence check here.
     */
    override fun getDetail(id: Int): io.reactivex.Single<ExhibitorDetailResponse> =
        dao.getExhibitorDetail(id)

    override fun saveDetail(response: ExhibitorDetailResponse): io.reactivex.Single<Long> =
        dao.insertExhibitorDetail(response)

    override fun fetchDetail(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorDetailResponse>> =
        api.fetchExhibitorDetails(request)
}
