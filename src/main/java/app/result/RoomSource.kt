/*
 * Declares the room result states and holds the repository implementation through the
 * RoomRepository type.
 */
package app.result

import app.joinroom.RoomRepository
import app.joinroom.RoomRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse

class RoomSource(roomRepositoryImpl: RoomRepositoryImpl) {
    val repository: RoomRepository = roomRepositoryImpl

    sealed class RoomResult {
        object Loading : RoomResult()
        /**
         * Success2 wraps a CommonResponse envelope, while SuccessFromDB carries a bare
         * RoomResponse, the form RoomDbSuccessMapper builds.
         */
        data class Success2(val response: CommonResponse<RoomResponse>) : RoomResult()
        data class SuccessFromDB(val response: RoomResponse): RoomResult()
        data class Failure(val error: Throwable) : RoomResult()
    }


}
