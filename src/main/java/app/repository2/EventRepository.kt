package app.repository2

import service.ApiService
import com.torritra.database.SpeakerDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse

import io.reactivex.Single

/**
 * Forwards each call to either the remote service or the speaker DAO; holds no state of its own.
 */
class EventRepository(api: ApiService, dao: SpeakerDao) :
    EventApi {

    private val api = api
    private val dao = dao

    override fun fetchSpeakers(request: Request<SpeakerRequest>?) = api.fetchSpeakers(request!!)

    override fun clearSpeakers(): Single<Int> {
        // Clears the cached speakers; the count of removed rows comes back.
        return dao.deleteSpeakers()
    }

    override fun loadSpeakers(): Single<SpeakerResponse> {
        // Reads the cached speakers; errors when none are stored.
        return dao.getSpeakers()
    }

    override fun saveSpeaker(response: SpeakerResponse): Single<Long> {
        return dao.insertSpeakers(response)
    }

    /**
     * A speaker's card and an attendee's card come from their own endpoints.
     */
    override fun fetchPeopleDetail(id: String?, payload: Payload<PeopleDetailResponse>?, speaker: Boolean) =
        if (speaker) api.fetchSpeakerDetails(id, payload) else api.fetchAttendeeDetails(id, payload)

    override fun fetchSimilarProfiles(id: String?, payload: Payload<PeopleDetailResponse>?) = api.fetchSimilarProfiles(id, payload)

    /**
     * Product updates and lead-status updates use different endpoints; both take the payload as an
     * ExhibitorListRequest.
     */
    override fun updateAttendee(payload: Payload<*>?, id : String, product : Boolean): Single<*> {
        @Suppress("UNCHECKED_CAST")
        val request = Request(payload as Payload<ExhibitorListRequest>?)
        if (product) {
            return api.updateExhibitorProduct(request)
        }else {
            return api.updateAttendeeLeadStatus(request)
        }
    }

    override fun sendNotes(request: Request<Notes>?): Single<CommonResponse<Notes>> {
        return api.saveNote(request!!)
    }


    override fun sendAttendeeReport(request: Request<AttendeeReportRequest>?): Single<CommonResponse<Any>> {
        return api.reportAttendee(request!!)
    }

}
