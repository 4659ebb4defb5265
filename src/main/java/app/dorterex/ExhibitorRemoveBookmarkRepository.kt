package app.dorterex

import app.service.ApiService
import com.torritra.database.CountDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

/**
 * Local state comes from CountDao. The removal itself goes through ApiService.
 */
class ExhibitorRemoveBookmarkRepository(
    val api: ApiService,
    val dao: CountDao
) : ExhibitorRemoveBookmarkDataSource {

    /**
     * The count comes straight from CountDao, with no network call.
     */
    override fun getRemovedCount(): il.k_2<Int> = dao.getCounts()

    override fun getRemovedBookmarks(): il.d<ExhibitorRemoveBookmarkResponse> =
        dao.deleteCounts()

    override fun removeBookmark(
        request: Request<ExhibitorListRequest>
    ): il.k_2<CommonResponse<ExhibitorRemoveBookmarkResponse>> =
        api.service.removeExhibitorBookmark(request)
}
