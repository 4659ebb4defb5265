/*
 * Implements RoomRepository by plain delegation. Room requests go to the API's createRoom call,
 * and cached rooms are inserted, read and deleted through RoomDao, with no retry, mapping or error
 * handling added.
 */
package app.joinroom

import com.torritra.database.RoomDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import service.ApiService
import io.reactivex.Single

class RoomRepositoryImpl(val database: RoomDao, val api: ApiService) : RoomRepository {

    override fun roomRequest(data: Request<RoomRequest>): Single<CommonResponse<RoomResponse>> = api.createRoom(data)

    override fun insertRooms(data: RoomResponse): Single<Long> = database.insertRooms(data)

    /**
     * Reads the cached rooms through RoomDao.getRooms.
     */
    override fun getRooms(): Single<RoomResponse> = database.getRooms()

    override fun clearRooms(): Single<Int> = database.deleteRooms()
}
