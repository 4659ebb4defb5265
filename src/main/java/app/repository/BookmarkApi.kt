package app.repository

import calls.ApiCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse

/**
 * Bookmark list fetch, returned as a typed call so callers need no cast.
 */
interface BookmarkApi {
    fun getBookmarkList(request: Request<BookmarkListRequest>): ApiCall<CommonResponse<BookmarkListResponse>>
}
