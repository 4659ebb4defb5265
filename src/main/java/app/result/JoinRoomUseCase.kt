package app.result

import app.room.RoomRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomResponse

class JoinRoomUseCase (private val repository: RoomRepository){
    /**
     * SuccessFromDB holds the unwrapped JoinRoomResponse; Success holds the network CommonResponse
     * wrapper.
     */
    sealed class JoinRoomResult {
        object JoinRoomLoading:JoinRoomResult()
        data class Success(val roomResponse: CommonResponse<JoinRoomResponse>):JoinRoomResult()
        data class SuccessFromDB(val roomResponse: JoinRoomResponse):JoinRoomResult()
        data class Failure(val throwable: Throwable): JoinRoomResult()
    }
}
