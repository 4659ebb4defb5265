package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

/**
 * Removing a bookmark is a remote call. Counts and earlier responses come from local storage.
 */
interface ExhibitorRemoveBookmarkDataSource {

    fun getRemovedCount(): io.reactivex.Single<ExhibitorRemoveBookmarkResponse>

    fun getRemovedBookmarks(): io.reactivex.Single<Int>

    /**
     * Takes the same ExhibitorListRequest type as the list and bookmark calls.
     */
    fun removeBookmark(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorRemoveBookmarkResponse>>
}
