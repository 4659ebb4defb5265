package app.joinroom

import com.torritra.database.RoomDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import service.ApiService
import io.reactivex.Single

/**
 * Plain delegation. Network calls go through the API service and cache operations through
 * database, with no retry, mapping or error handling added here.
 */
class JoinRoomRepositoryImpl(val database : RoomDao, val api : ApiService) : JoinRoomRepository{

    override fun joinRoom(data: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>> =
        api.joinRoom(data)

    /**
     * Sends the same request as joinRoom to the room's live users endpoint, which answers in the
     * same shape without joining. Choosing when to use it is left to the caller.
     */
    override fun joinRoomFallback(data: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>> =
        api.fetchRoomLiveUsers(data)

    /**
     * Reads the cached join-room row through RoomDao.getJoinRooms.
     */
    override fun getJoinRooms(): Single<JoinRoomResponse> = database.getJoinRooms()

    override fun clearJoinRooms(): Single<Int> = database.deleteJoinRooms()

    override fun insertJoinRoom(joinRoomResponse: JoinRoomResponse): Single<Long> =
        database.insertJoinRoom(joinRoomResponse)

}
