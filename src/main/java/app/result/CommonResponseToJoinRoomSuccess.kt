/*
 * Wraps a join room response in JoinRoomSuccess, unchanged. ThrowableToJoinRoomFailure supplies
 * the JoinRoomFailure for the error path of the same result type.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomResponse

object CommonResponseToJoinRoomSuccess :
    (CommonResponse<JoinRoomResponse>) -> JoinRoomUseCase.JoinRoomResult.JoinRoomSuccess {
    override fun invoke(response: CommonResponse<JoinRoomResponse>): JoinRoomUseCase.JoinRoomResult.JoinRoomSuccess {
        return JoinRoomUseCase.JoinRoomResult.JoinRoomSuccess(response)
    }
}
