/*
 * Declares the three states a users load can report (Loading, Success with the users
 * CommonResponse, or Failure with the error) and holds the feed remote source as UsersApi.
 */
package app.result

import app.dorterex.FeedRemoteSource
import chat2.UsersApi
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse

class UsersSource(feedRemoteSource: FeedRemoteSource) {
    val repository: UsersApi = feedRemoteSource

    sealed class UsersResult {
        object Loading: UsersResult()
        data class Success(val usersResponse: CommonResponse<UsersResponse>): UsersResult()
        data class Failure(val throwable: Throwable): UsersResult()
    }


}
