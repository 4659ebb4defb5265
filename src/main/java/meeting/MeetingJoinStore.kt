package meeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import il.k_2

/**
 * Sends join or leave actions remotely and keeps join results in local storage.
 */
interface MeetingJoinStore {

     /**
      * Action selects the remote call; see the implementing repository for the mapping.
      */
     fun sendAction(request: Request<MeetingJoinRequest>?, action: String?): k_2<CommonResponse<MeetingJoinResponse>>

     fun saveJoin(response: MeetingJoinResponse): k_2<Long>

     fun countJoins(): k_2<Int>

     fun observeJoin(): k_2<MeetingJoinResponse>

}
