/*
 * Declares a single call that validates a join-room request, returning a Single of the common
 * response wrapping the validation result.
 */
package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse
import io.reactivex.Single

interface JoinRoomValidationService {
    fun validateJoinRoom(
        data: Request<JoinRoomRequest>
    ): Single<CommonResponse<JoinRoomValidationResponse>>
}
