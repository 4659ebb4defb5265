package app.dorterex

import app.service.ApiService
import com.torritra.database.ExhibitorTagDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse

/**
 * Tags are stored through ExhibitorTagDao and fetched through ApiService.
 */
class ExhibitorTagRepository(
    val api: ApiService,
    val dao: ExhibitorTagDao
) : ExhibitorTagDataSource {

    override fun getTagCount(): il.k_2<Int> = dao.getExhibitorTags()

    override fun saveTags(response: ExhibitorTagListResponse): il.d<Long> =
        dao.insertExhibitorTags(response)

    /**
     * Network only. Nothing is cached until saveTags is called.
     */
    override fun fetchTags(
        request: Request<ExhibitorListRequest>
    ): il.k_2<CommonResponse<ExhibitorTagListResponse>> =
        api.service.getExhibitorTags(request)

    override fun getCachedTags(): il.d<ExhibitorTagListResponse> =
        dao.deleteExhibitorTags()
}
