package app.result

import com.torritra.models.common.CommonResponse

/**
 * Singleton mapper so join-room success handling can be passed as a plain function reference.
 */
object CommonResponseToJoinRoomSuccess :
    (CommonResponse) -> JoinRoomUseCase.JoinRoomResult.JoinRoomSuccess {
    override fun invoke(response: CommonResponse): JoinRoomUseCase.JoinRoomResult.JoinRoomSuccess {
        return JoinRoomUseCase.JoinRoomResult.JoinRoomSuccess(response)
    }
}
