/*
 * Declares how meetings are fetched from the server and how the response is kept locally, each as
 * a Single.
 */
package meeting

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import io.reactivex.Single

interface MeetingStore {

    /**
     * Clears the meetings held locally; emits how many were removed.
     */
    fun clearCached(): Single<Int>

    /**
     * The request is nullable in this signature.
     */
    fun fetchMeetings(request: Request<MeetingRequest>?): Single<CommonResponse<MeetingResponse>>

    fun saveMeetings(response: MeetingResponse): Single<Long>

    fun observeMeetings(): Single<MeetingResponse>

}
