/*
 * Implements ExhibitorTagDataSource purely by delegation. clearTags, saveTags and getCachedTags go
 * to ExhibitorTagDao, and fetchTags forwards its request to ApiService.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.ExhibitorTagDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse

class ExhibitorTagRepository(
    val api: ApiService,
    val dao: ExhibitorTagDao
) : ExhibitorTagDataSource {

    override fun clearTags(): io.reactivex.Single<Int> = dao.deleteExhibitorTags()

    override fun saveTags(response: ExhibitorTagListResponse): io.reactivex.Single<Long> =
        dao.insertExhibitorTags(response)

    /**
     * The fetched tags are not saved here, so the cache only changes when saveTags is called.
     */
    override fun fetchTags(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorTagListResponse>> =
        api.fetchExhibitorTags(request)

    override fun getCachedTags(): io.reactivex.Single<ExhibitorTagListResponse> =
        dao.getExhibitorTags()
}
