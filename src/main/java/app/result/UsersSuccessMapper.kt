/*
 * Wraps a users CommonResponse in UsersResult.Success, the success state UsersSource declares, and
 * returns it typed as Any.
 */
package app.result

import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse

object UsersSuccessMapper : (CommonResponse<UsersResponse>) -> Any {
    override fun invoke(response: CommonResponse<UsersResponse>): Any = UsersSource.UsersResult.Success(response)
}
