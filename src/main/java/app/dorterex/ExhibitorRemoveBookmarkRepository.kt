/*
 * Implements ExhibitorRemoveBookmarkDataSource using ApiService for the removal and CountDao for
 * storage. Reading and clearing stored removal responses both go through the same CountDao
 * instance. removeBookmark forwards its request unchanged and does not write its result locally.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.CountDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

class ExhibitorRemoveBookmarkRepository(
    val api: ApiService,
    val dao: CountDao
) : ExhibitorRemoveBookmarkDataSource {

    /**
     * The stored response comes straight from CountDao, with no network call.
     */
    override fun getRemovedBookmarks(): io.reactivex.Single<ExhibitorRemoveBookmarkResponse> = dao.getRemovedBookmarks()

    /**
     * Clears through the same CountDao that getRemovedBookmarks reads. The emitted Int is whatever
     * deleteRemovedBookmarks emits.
     */
    override fun clearRemovedBookmarks(): io.reactivex.Single<Int> =
        dao.deleteRemovedBookmarks()

    /**
     * Returns the CommonResponse without unwrapping it or touching CountDao.
     */
    override fun removeBookmark(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorRemoveBookmarkResponse>> =
        api.removeBookmark(request)
}
