package app.joinroom

import com.torritra.database.RoomDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import service.ApiService
import io.reactivex.Completable as d
import io.reactivex.Single as k_2

/**
 * Plain delegation. Network calls go through api.apiInterface and cache operations through
 * database, with no retry, mapping or error handling added here.
 */
class JoinRoomRepositoryImpl(val database : RoomDao, val api : ApiService) : JoinRoomRepository{

    override fun joinRoom(data: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>> =
        api.apiInterface.joinRoom(data)

    /**
     * Sends the same request as joinRoom to a different API endpoint. Choosing when to use it is
     * left to the caller.
     */
    override fun joinRoomFallback(data: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>> =
        api.apiInterface.joinRoomFallback(data)

    /**
     * Clears the cached join-room rows through RoomDao.deleteRooms, not deleteJoinRooms.
     */
    override fun deleteJoinRooms(): d = database.deleteRooms()

    override fun getJoinRooms(): k_2<Int> = database.getJoinRooms()

    override fun insertJoinRoom(joinRoomResponse: JoinRoomResponse): d =
        database.insertJoinRoom(joinRoomResponse)

}
