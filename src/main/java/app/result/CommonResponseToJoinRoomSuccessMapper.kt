/*
 * Wraps a join-room CommonResponse unchanged in JoinRoomUseCase.JoinRoomResult.JoinRoomSuccess; as
 * a function object, it can be handed directly to an Rx map step.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomResponse

/** Maps a remote CommonResponse<T> into JoinRoomResult.JoinRoomSuccess. */
object CommonResponseToJoinRoomSuccessMapper
  : (CommonResponse<JoinRoomResponse>) -> JoinRoomUseCase.JoinRoomResult.JoinRoomSuccess {
  override fun invoke(response: CommonResponse<JoinRoomResponse>): JoinRoomUseCase.JoinRoomResult.JoinRoomSuccess =
    JoinRoomUseCase.JoinRoomResult.JoinRoomSuccess(response)
}
