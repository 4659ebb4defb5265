package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

/**
 * Gives exhibitor bookmarks from two sources: a local store (io.reactivex.Completable) and a remote request (io.reactivex.Single).
 */
interface ExhibitorBookmarkDataSource {

    fun getBookmarks(): io.reactivex.Single<ExhibitorBookmarkResponse>

    fun getBookmarkList(request: Request<ExhibitorListRequest>): io.reactivex.Single<CommonResponse<ExhibitorBookmarkResponse>>

    /**
     * The Long result comes from the local insert.
     */
    fun saveBookmark(response: ExhibitorBookmarkResponse): io.reactivex.Single<Long>
}
