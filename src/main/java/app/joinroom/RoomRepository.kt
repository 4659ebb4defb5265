package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import il.k_2

/**
 * Fetches room data from the API and keeps a local cached copy through insert, delete and count.
 */
interface RoomRepository {

    fun roomRequest(data: Request<RoomRequest>): k_2<CommonResponse<RoomResponse>>

    fun insertRooms(data: RoomResponse): k_2<Long>

    fun deleteJoinRooms(): k_2<RoomResponse>

    fun getRooms(): k_2<Int>
}
