/*
 * Declares how one-to-one meeting joins are sent to the server and how the returned response is
 * saved, cleared and read back locally.
 */
package meeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.Single

interface MeetingJoinStore {

     /**
      * The action string chooses between the join and leave requests.
      */
     fun sendAction(request: Request<MeetingJoinRequest>?, action: String?): Single<CommonResponse<MeetingJoinResponse>>

     fun saveJoin(response: MeetingJoinResponse): Single<Long>

     fun clearJoins(): Single<Int>

     fun observeJoin(): Single<MeetingJoinResponse>

}
