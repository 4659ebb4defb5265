package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse

/**
 * Wraps any common response as a join room Success without checking it.
 */
internal object CommonResponseToSuccessMapperD8 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        RoomValidationRepository.JoinRoomResult.Success(p1 as CommonResponse<JoinRoomValidationResponse>)
}
