package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.Single

/**
 * Fetches room data from the API and keeps a local cached copy through insert, read and clear.
 */
interface RoomRepository {

    fun roomRequest(data: Request<RoomRequest>): Single<CommonResponse<RoomResponse>>

    fun insertRooms(data: RoomResponse): Single<Long>

    fun getRooms(): Single<RoomResponse>

    fun clearRooms(): Single<Int>
}
