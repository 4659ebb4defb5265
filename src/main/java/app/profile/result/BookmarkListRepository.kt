/*
 * Holds the bookmark API and defines the loading, success and failure states a bookmark-list
 * request is reported as; the class itself makes no calls.
 */
package app.profile.result

import app.repository.BookmarkApi
import app.repository.ProfileRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BookmarkListResponse

class BookmarkListRepository(
    api: ProfileRepository
) {

    /**
     * Callers see only the BookmarkApi members of the ProfileRepository passed in.
     */
    val api: BookmarkApi = api

    sealed class BookmarkListResult {
        object BookmarkListLoading : BookmarkListResult()

        data class Success(
            val bookmarkListResponse: CommonResponse<BookmarkListResponse>
        ) : BookmarkListResult()

        data class Failure(
            val throwable: Throwable
        ) : BookmarkListResult()
    }

}
