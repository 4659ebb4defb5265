/*
 * Turns EventRepository calls into Observable streams of sealed result objects. The four loaders
 * each emit a Loading object first, then one Success carrying the response or one Failure-type
 * value carrying the error. Because onErrorReturn turns any error into a value, these streams
 * complete instead of failing, so callers can switch on the sealed classes without an error
 * handler. reportAttendee and updateAttendee work differently: they pass the raw CommonResponse
 * through with no Loading item, and errors reach the subscriber.
 */
package app.result

import app.repository2.EventRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.speakers.SpeakerRequest
import io.reactivex.Observable
import com.torritra.models.notes.Notes
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerResponse

class ProfileDetailsRepository (private val dataSource: EventRepository){
    /**
     * SuccessFromDB is the only speaker variant that carries an unwrapped SpeakerResponse, and it
     * comes only from the stored-list path.
     */
    sealed class SpeakerResult {
        object SpeakerLoading:SpeakerResult()
        data class Success(val speakerResponse: CommonResponse<SpeakerResponse>):SpeakerResult()
        data class SuccessFromDB(val speakerResponse: SpeakerResponse):SpeakerResult()
        data class Failure(val throwable: Throwable): SpeakerResult()
    }
    sealed class PeopleDetailResult {
        object PeopleDetailLoading:PeopleDetailResult()
        data class Success(val speakerResponse: CommonResponse<PeopleDetailResponse>):PeopleDetailResult()
        data class Failure(val throwable: Throwable): PeopleDetailResult()
    }
    sealed class SimilarProfilesResult {
        object SimilarProfilesLoading:SimilarProfilesResult()
        data class Success(val similarProfileResponse: CommonResponse<SimilarProfile>):SimilarProfilesResult()
        data class Failure(val throwable: Throwable): SimilarProfilesResult()
    }
    sealed class NotesResult {
        object NotesLoading:NotesResult()
        data class Success(val notesResponse: CommonResponse<Notes>):NotesResult()
        data class Failure(val throwable: Throwable): NotesResult()
    }

    /**
     * From the server, or from the stored list when fromServer is false.
     */
    fun loadSpeakers(request: Request<SpeakerRequest>, fromServer: Boolean): Observable<SpeakerResult> =
        if (fromServer) {
            // On the server path, the CommonResponse is kept whole inside Success.
            dataSource.fetchSpeakers(request).toObservable()
                .map<SpeakerResult> { SpeakerResult.Success(it) }
                .onErrorReturn { SpeakerResult.Failure(it) }
                .startWith(SpeakerResult.SpeakerLoading)
        } else {
            // loadSpeakers takes no request, so the request argument goes unused on this path;
            // Loading is still emitted first, so both paths begin the same way.
            dataSource.loadSpeakers().toObservable()
                .map<SpeakerResult> { SpeakerResult.SuccessFromDB(it) }
                .onErrorReturn { SpeakerResult.Failure(it) }
                .startWith(SpeakerResult.SpeakerLoading)
        }

    /**
     * The speaker flag goes to fetchPeopleDetail unchanged, and errors use the shared
     * ThrowableToPeopleDetailFailure object instead of a lambda.
     */
    fun loadPeopleDetail(id: String, payload: Payload<PeopleDetailResponse>, speaker: Boolean): Observable<PeopleDetailResult> =
        dataSource.fetchPeopleDetail(id, payload, speaker).toObservable()
            .map<PeopleDetailResult> { PeopleDetailResult.Success(it) }
            .onErrorReturn(ThrowableToPeopleDetailFailure)
            .startWith(PeopleDetailResult.PeopleDetailLoading)

    fun loadSimilarProfiles(id: String, payload: Payload<PeopleDetailResponse>): Observable<SimilarProfilesResult> =
        dataSource.fetchSimilarProfiles(id, payload).toObservable()
            .map<SimilarProfilesResult> { SimilarProfilesResult.Success(it) }
            .onErrorReturn { SimilarProfilesResult.Failure(it) }
            .startWith(SimilarProfilesResult.SimilarProfilesLoading)

    /**
     * With no Loading item and no onErrorReturn, a failed report arrives as onError, so the caller
     * must handle it.
     */
    fun reportAttendee(request: Request<AttendeeReportRequest>): Observable<CommonResponse<Any>> =
        dataSource.sendAttendeeReport(request).toObservable()

    /** A lead scan (product false) or a product update (true), as EventRepository sends it. */
    @Suppress("UNCHECKED_CAST")
    fun updateAttendee(payload: Payload<*>, id: String, product: Boolean): Observable<CommonResponse<Any>> =
        dataSource.updateAttendee(payload, id, product).toObservable().map { it as CommonResponse<Any> }
    /**
     * This has the same Loading, then Success or Failure, shape as the loaders.
     */
    fun addNotes(request: Request<Notes>): Observable<NotesResult> =
        dataSource.sendNotes(request).toObservable()
            .map<NotesResult> { NotesResult.Success(it) }
            .onErrorReturn { NotesResult.Failure(it) }
            .startWith(NotesResult.NotesLoading)
}
