/*
 * Wraps a bare RoomResponse in RoomResult.SuccessFromDB, typed as RoomResult rather than Any.
 */
package app.result

import com.torritra.models.roomresponse.RoomResponse

object RoomDbSuccessMapper : (RoomResponse) -> RoomSource.RoomResult {
    override fun invoke(response: RoomResponse): RoomSource.RoomResult = RoomSource.RoomResult.SuccessFromDB(response)
}
