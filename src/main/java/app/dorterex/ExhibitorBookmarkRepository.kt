/*
 * Serves exhibitor bookmarks by forwarding each call to one of two constructor-supplied
 * collaborators. Reading and saving the stored ExhibitorBookmarkResponse go to BookmarkDao, and
 * the list request goes to ApiService. Each method returns that collaborator's Single unchanged,
 * and the class keeps no state beyond the two references.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.BookmarkDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

class ExhibitorBookmarkRepository(
    val api: ApiService,
    val dao: BookmarkDao
) : ExhibitorBookmarkDataSource {

    override fun getBookmarks(): io.reactivex.Single<ExhibitorBookmarkResponse> =
        dao.getBookmarks()

    override fun getBookmarkList(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorBookmarkResponse>> =
        api.addBookmark(request)

    override fun saveBookmark(response: ExhibitorBookmarkResponse): io.reactivex.Single<Long> =
        dao.insertBookmark(response)
}
