/*
 * Wraps a bookmark-list CommonResponse in a Success state, which callers receive typed as Any.
 */
package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BookmarkListResponse

val BookmarkSuccessMapper: (CommonResponse<BookmarkListResponse>) -> Any = { response ->
    BookmarkListRepository.BookmarkListResult.Success(response)
}
