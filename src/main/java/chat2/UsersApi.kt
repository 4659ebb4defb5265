/*
 * Declares one request for a users list, answered by an Rx Single carrying the common response
 * envelope.
 */
package chat2

import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface UsersApi {
  fun getUsers(request: Request<UsersRequest>): Single<CommonResponse<UsersResponse>>
}
