package app.result

import com.torritra.models.common.CommonResponse

/** Maps a CommonResponse to a room success result. */
object RoomSuccessMapper : (CommonResponse<*>) -> Any {
    /**
     * Any CommonResponse is wrapped in Success2, whatever its payload type.
     */
    override fun invoke(response: CommonResponse<*>) = RoomSource.RoomResult.Success2(response = response)
}
