package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import io.reactivex.Single

/**
 * Join-room calls go to the API, with a separate fallback call. Cached rooms are read, cleared
 * and inserted through the local database.
 */
interface JoinRoomRepository{

    fun joinRoom(data: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>
     fun joinRoomFallback(data: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>
    fun getJoinRooms(): Single<JoinRoomResponse>
    fun clearJoinRooms(): Single<Int>
    fun insertJoinRoom(joinRoomResponse: JoinRoomResponse): Single<Long>
}
