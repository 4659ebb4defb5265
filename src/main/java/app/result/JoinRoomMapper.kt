/*
 * Wraps a bare JoinRoomResponse in JoinRoomResult.JoinRoomSuccessFromDb, acting as a stateless
 * function from response to result.
 */
package app.result

import com.torritra.models.joinroom.JoinRoomResponse

internal object JoinRoomMapper : (JoinRoomResponse) -> JoinRoomUseCase.JoinRoomResult {
    override fun invoke(response: JoinRoomResponse): JoinRoomUseCase.JoinRoomResult {
        return JoinRoomUseCase.JoinRoomResult.JoinRoomSuccessFromDb(response)
    }
}
