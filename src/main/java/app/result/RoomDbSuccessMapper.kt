package app.result

import com.torritra.models.roomresponse.RoomResponse

/**
 * Wraps a RoomResponse in SuccessFromDB, keeping it apart from network success.
 */
object RoomDbSuccessMapper : (RoomResponse) -> Any {
    override fun invoke(response: RoomResponse): Any = RoomSource.RoomResult.SuccessFromDB(response)
}
