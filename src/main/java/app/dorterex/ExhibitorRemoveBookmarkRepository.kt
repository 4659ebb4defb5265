package app.dorterex

import service.ApiService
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
    override fun getRemovedCount(): io.reactivex.Single<ExhibitorRemoveBookmarkResponse> = dao.getCounts()

    override fun getRemovedBookmarks(): io.reactivex.Single<Int> =
        dao.deleteCounts()

    override fun removeBookmark(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorRemoveBookmarkResponse>> =
        api.removeBookmark(request)
}
