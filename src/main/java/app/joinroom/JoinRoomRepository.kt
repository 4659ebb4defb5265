package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import il.k_2

/**
 * Join-room calls go to the API, with a separate fallback call. Cached rooms are deleted, counted
 * and inserted through the local database.
 */
interface JoinRoomRepository{

    fun joinRoom(data: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>>
     fun joinRoomFallback(data: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>>
    fun deleteJoinRooms(): k_2<JoinRoomResponse>
    fun getJoinRooms(): k_2<Int>
    fun insertJoinRoom(joinRoomResponse: JoinRoomResponse): k_2<Long>
}
