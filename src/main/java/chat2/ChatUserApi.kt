/*
 * Declares a single lookup of one chat user, delivered once as an Rx Single around the server's
 * response envelope.
 */
package chat2

import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface ChatUserApi {
  fun getChatUser(request: Request<ChatUserRequest>): Single<CommonResponse<ChatUserResponse>>
}
