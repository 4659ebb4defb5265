package meeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import il.k_2

/**
 * Source of meetings, combining remote fetches with a local cache.
 */
interface MeetingStore {

    /**
     * Number of meetings already held locally.
     */
    fun countCached(): k_2<Int>

    fun fetchMeetings(request: Request<MeetingRequest>?): k_2<CommonResponse<MeetingResponse>>

    fun saveMeetings(response: MeetingResponse): k_2<Long>

    fun observeMeetings(): k_2<MeetingResponse>

}
