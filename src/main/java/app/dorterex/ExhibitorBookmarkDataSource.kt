package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

/**
 * Gives exhibitor bookmarks from two sources: a local store (il.d) and a remote request (il.k_2).
 */
interface ExhibitorBookmarkDataSource {

    fun getBookmarks(): il.d<ExhibitorBookmarkResponse>

    fun getBookmarkList(request: Request<ExhibitorListRequest>): il.k_2<CommonResponse<ExhibitorBookmarkResponse>>

    /**
     * The Long result comes from the local insert.
     */
    fun saveBookmark(response: ExhibitorBookmarkResponse): il.d<Long>
}
