/*
 * Handles the room lookup for JoinRoomSheet. A successful response with a room is stored on the
 * sheet and bound; one without a room dismisses the sheet; an error response changes nothing.
 */
package app.ui

import androidx.activity.SharedHelpers
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse
import kotlin.jvm.internal.Lambda

class RoomResponseHandler(
    private val fragment: JoinRoomSheet
): Lambda<Unit>(1), Function1<CommonResponse<RoomResponse>, Unit> {
    override fun invoke(response: CommonResponse<RoomResponse>) {
        if (response.error == null && response.success != null &&
            SharedHelpers.successData(response) != null) {
            // The as cast throws if data holds another type.
            val roomResponse = response.success?.data as RoomResponse
            if (roomResponse.room != null) {
                fragment.room = roomResponse.room
                fragment.bindRoom()
            } else {
                fragment.dismiss()
            }
        }
    }
}
