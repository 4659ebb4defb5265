/*
 * Implements MeetingStore by fetching meetings through ApiService and saving, reading and deleting
 * them through MeetingDao, returning each Single unchanged.
 */
package meeting

import com.torritra.database.MeetingDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import io.reactivex.Single
import service.ApiService

class MeetingRepository(
    private val api: ApiService,
    private val database: MeetingDao
) : MeetingStore {

    /**
     * Deletes the locally stored meetings, without a network call; emits how many rows went.
     */
    override fun clearCached(): Single<Int> =
        database.deleteMeetings()

    /**
     * Only this method uses the network; a null request throws through !! when the method is
     * called.
     */
    override fun fetchMeetings(request: Request<MeetingRequest>?): Single<CommonResponse<MeetingResponse>> =
        api.fetchMeetings(request!!)

    /**
     * Emits the Long returned by the DAO insert.
     */
    override fun saveMeetings(response: MeetingResponse): Single<Long> =
        database.insertMeeting(response)

    override fun observeMeetings(): Single<MeetingResponse> =
        database.getMeeting()
}
