package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse

/** Maps a CommonResponse to a room success result. */
object RoomSuccessMapper : (CommonResponse<RoomResponse>) -> RoomSource.RoomResult {
    /**
     * Any CommonResponse is wrapped in Success2, whatever its payload type.
     */
    override fun invoke(response: CommonResponse<RoomResponse>) = RoomSource.RoomResult.Success2(response = response)
}
