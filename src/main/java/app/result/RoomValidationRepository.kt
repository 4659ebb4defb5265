/*
 * Exposes a join room validation API and the Loading, Success and Failure states for its answers.
 */
package app.result

import app.repository.ProfileRepository
import app.joinroom.JoinRoomValidationService
import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse

class RoomValidationRepository constructor(joinRoomValidationServiceImpl: ProfileRepository) {

    /**
     * The constructor gets a ProfileRepository, so this assignment compiles only because that type
     * is a JoinRoomValidationService; callers see just the validation calls.
     */
    val api: JoinRoomValidationService = joinRoomValidationServiceImpl

    sealed class JoinRoomResult {
        object Loading : JoinRoomResult()
        data class Success(val roomResponse: CommonResponse<JoinRoomValidationResponse>) :
            JoinRoomResult()

        data class Failure(val throwable: Throwable) : JoinRoomResult()
    }
}
