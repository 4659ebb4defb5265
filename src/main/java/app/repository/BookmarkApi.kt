/*
 * Declares the bookmark-list call: a wrapped bookmark request goes in, and an RxJava Single
 * delivers the wrapped bookmark list response.
 */
package app.repository

import io.reactivex.Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse

interface BookmarkApi {
    fun getBookmarkList(request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>>
}
