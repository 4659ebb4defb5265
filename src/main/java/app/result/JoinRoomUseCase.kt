/*
 * Keeps a JoinRoomRepository and declares the join-room outcomes: loading, success with the
 * wrapped server response, success with a bare JoinRoomResponse, or failure holding the Throwable.
 */
package app.result

import app.joinroom.JoinRoomRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomResponse

class JoinRoomUseCase (val repository: JoinRoomRepository){
    sealed class JoinRoomResult {
        object JoinRoomLoading:JoinRoomResult()
        data class JoinRoomSuccess(val response: CommonResponse<JoinRoomResponse>):JoinRoomResult()
        data class JoinRoomSuccessFromDb(val response: JoinRoomResponse):JoinRoomResult()
        data class JoinRoomFailure(val throwable: Throwable): JoinRoomResult()
    }
}
