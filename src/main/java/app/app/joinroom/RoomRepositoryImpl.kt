package app.joinroom

import com.torritra.database.RoomDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import service.ApiService
import io.reactivex.Completable as d
import io.reactivex.Single as k_2

/**
 * Every member forwards straight to RoomDao or ApiService. Results and errors reach the caller
 * unchanged.
 */
class RoomRepositoryImpl(val database: RoomDao, val api: ApiService) : RoomRepository {

    override fun roomRequest(data: Request<RoomRequest>): k_2<CommonResponse<RoomResponse>> = api.apiInterface.roomRequest(data)

    override fun insertRooms(data: RoomResponse): d = database.insertRooms(data)

    /**
     * Uses the same DAO delete as JoinRoomRepositoryImpl's name suggests, but returns
     * RoomResponse.
     */
    override fun deleteJoinRooms(): d = database.deleteJoinRooms()

    override fun getRooms(): k_2<Int> = database.getRooms()
}
