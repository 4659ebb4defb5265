package app.repository2

import service.ApiService
import com.torritra.database.SpeakerDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse

import io.reactivex.Single as ApiCall
import io.reactivex.Completable as DataFlow

/**
 * Forwards each call to either the remote service or the speaker DAO; holds no state of its own.
 */
class EventRepository(api: ApiService, dao: SpeakerDao) :
    EventApi {

    private val api = api
    private val dao = dao

    override fun fetchSpeakers(request: Request<SpeakerRequest>?) = api.service.fetchSpeakers(request)

    override fun getSpeakerCount(): ApiCall<Int> {
        // Reads from the DAO, not the network, so it works offline.
        return dao.getSpeakers()
    }

    override fun loadSpeakers(): DataFlow {
        // Delegates to the DAO's deleteSpeakers, not a read, so calling this changes stored data.
        return dao.deleteSpeakers()
    }

    override fun saveSpeaker(response: SpeakerResponse?): DataFlow {
        // A null response is passed to the DAO unchanged.
        return dao.insertSpeakers(response)
    }

    override fun fetchSimilarProfiles(id: String?, payload: Payload<PeopleDetailResponse>?) = api.service.fetchSimilarProfiles(id, payload)

    /**
     * Product updates and attendee updates use different endpoints but take the same id and
     * payload.
     */
    override fun updateAttendee(payload: Payload<*>?, id : String, product : Boolean): ApiCall<*> {
        if (product) {
            return api.service.updateProduct(id, payload)
        }else {
            return api.service.updateAttendee(id, payload)
        }
    }

    override fun sendNotes(request: Request<Notes>?): ApiCall<CommonResponse<Notes>> {
        return api.service.sendNotes(request)
    }


    override fun sendAttendeeReport(request: Request<AttendeeReportRequest>?): ApiCall<CommonResponse<Any>> {
        return api.service.sendAttendeeReport(request)
    }

}
