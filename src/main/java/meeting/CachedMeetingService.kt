/*
 * Implements MeetingService by passing each request to an ApiService call and passing the status
 * change to MeetingDao, returning their Single unchanged.
 */
package meeting

import com.torritra.database.MeetingDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import io.reactivex.Single
import service.ApiService

class CachedMeetingService(
    private val api: ApiService,
    private val database: MeetingDao
) : MeetingService {

    /**
     * The nullable request is asserted with !!, so a null throws as soon as the method is called,
     * before any Single exists.
     */
    override fun postInteraction(request: Request<MeetingInteractionRequest>?): Single<CommonResponse<ListSchedule>> =
        api.acceptMeeting(request!!)

    override fun updateInteraction(request: Request<MeetingInteractionRequest>?): Single<CommonResponse<ListSchedule>> =
        api.cancelAttendeeMeet(request!!)

    override fun checkLocation(request: Request<SetMeetingResponse>?): Single<CommonResponse<CheckLocationResponse>> =
        api.checkMeetingLocation(request!!)

    /**
     * Makes no network call and only updates the locally stored meeting.
     */
    override fun updateStatus(meetingId: String, updateStatusOnSuccess: String): Single<Int> =
        database.updateMeetingStatus(meetingId, updateStatusOnSuccess)

    /**
     * A null meetingId is passed on to the API as is; only the request must be non-null.
     */
    override fun setMeeting(meetingId: String?, request: Request<SetMeetingResponse>?): Single<CommonResponse<SetMeetingResponse>> =
        api.requestMeeting(meetingId, request!!)
}
