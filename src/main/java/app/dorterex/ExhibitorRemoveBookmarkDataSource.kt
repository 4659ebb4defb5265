package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

/**
 * Removing a bookmark is a remote call. Earlier responses come from, and are cleared in, local
 * storage.
 */
interface ExhibitorRemoveBookmarkDataSource {

    fun getRemovedBookmarks(): io.reactivex.Single<ExhibitorRemoveBookmarkResponse>

    fun clearRemovedBookmarks(): io.reactivex.Single<Int>

    /**
     * Takes the same ExhibitorListRequest type as the list and bookmark calls.
     */
    fun removeBookmark(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorRemoveBookmarkResponse>>
}
