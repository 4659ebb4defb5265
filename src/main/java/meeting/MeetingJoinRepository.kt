/*
 * Implements MeetingJoinStore by sending join and leave actions to ApiService and keeping the join
 * response in MeetingJoinDao.
 */
package meeting

import com.torritra.database.MeetingJoinDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.Single
import service.ApiService

class MeetingJoinRepository(
    private val api: ApiService,
    private val database: MeetingJoinDao
) : MeetingJoinStore {

    /**
     * Only the exact string MEETING_LEAVE leaves. Any other value, including null or a lowercase
     * meeting_leave, joins. A null request throws through !!.
     */
    override fun sendAction(request: Request<MeetingJoinRequest>?, action: String?): Single<CommonResponse<MeetingJoinResponse>> =
        when (action) {
            "MEETING_LEAVE" -> api.leaveOneToOneMeeting(request!!)
            else -> api.joinOneToOneMeeting(request!!)
        }

    override fun saveJoin(response: MeetingJoinResponse): Single<Long> =
        database.insertMeetingJoin(response)

    override fun clearJoins(): Single<Int> =
        database.deleteMeetingJoins()

    override fun observeJoin(): Single<MeetingJoinResponse> =
        database.getMeetingJoins()
}
