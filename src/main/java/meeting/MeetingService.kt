/*
 * Declares the meeting actions: accepting and cancelling attendance, checking the location,
 * requesting a meeting and updating a stored status, each returned as a Single.
 */
package meeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import io.reactivex.Single

interface MeetingService {

     fun postInteraction(request: Request<MeetingInteractionRequest>?): Single<CommonResponse<ListSchedule>>

     fun updateInteraction(request: Request<MeetingInteractionRequest>?): Single<CommonResponse<ListSchedule>>

     fun checkLocation(request: Request<SetMeetingResponse>?): Single<CommonResponse<CheckLocationResponse>>

     /**
      * Unlike the other methods, this one takes plain non-null strings and emits an Int count
      * instead of a server response.
      */
     fun updateStatus(meetingId: String, updateStatusOnSuccess: String): Single<Int>

     fun setMeeting(meetingId: String?, request: Request<SetMeetingResponse>?): Single<CommonResponse<SetMeetingResponse>>

}
