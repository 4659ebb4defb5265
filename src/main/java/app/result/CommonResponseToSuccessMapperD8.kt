package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as a join room Success2 without checking it.
 */
internal object CommonResponseToSuccessMapperD8 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        RoomValidationRepository.JoinRoomResult.Success2(p1)
}
