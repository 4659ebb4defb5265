/*
 * Contract for event data, with every result returned as an RxJava Single. EventRepository fetches
 * speakers from ApiService and clears, loads and saves them through SpeakerDao. The other calls
 * cover people details, similar profiles, attendee updates, notes and reports.
 */
package app.repository2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse

import io.reactivex.Single

interface EventApi {

    fun fetchSpeakers(request: Request<SpeakerRequest>?): Single<CommonResponse<SpeakerResponse>>
    fun clearSpeakers(): Single<Int>
    fun loadSpeakers(): Single<SpeakerResponse>
    fun saveSpeaker(response: SpeakerResponse): Single<Long>

    /**
     * The speaker flag picks the speaker-details endpoint over the attendee-details one.
     */
    fun fetchPeopleDetail(id: String?, payload: Payload<PeopleDetailResponse>?, speaker: Boolean): Single<CommonResponse<PeopleDetailResponse>>
    fun fetchSimilarProfiles(id: String?, payload: Payload<PeopleDetailResponse>?): Single<CommonResponse<SimilarProfile>>

    /**
     * The product flag picks the product update over the lead-status update. Single<*> leaves the
     * element type unknown to callers.
     */
    fun updateAttendee(payload: Payload<*>?, id: String, product: Boolean): Single<*>

    fun sendNotes(request: Request<Notes>?): Single<CommonResponse<Notes>>

    fun sendAttendeeReport(request: Request<AttendeeReportRequest>?): Single<CommonResponse<Any>>

}
