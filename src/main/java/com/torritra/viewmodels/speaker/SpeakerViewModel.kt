/*
 * Loads speakers, people detail cards, similar profiles and notes, and sends attendee reports and
 * updates, all through one profile repository. Each call subscribes on IO, observes on the main
 * thread and adds its subscription to the public compositeDisposable. Loading items set loading to
 * true, but no code here sets it back. Streams of result items are matched by type, while the
 * report and update calls are single answers. Every failure carries only the throwable's message,
 * with no HTTP status code.
 */
package com.torritra.viewmodels.speaker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.ProfileDetailsRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.notes.Notes
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads speakers, profile cards and similar profiles and sends reports, publishing each result
 * type to its own LiveData while failures share speakerError.
 */
class SpeakerViewModel(
    private val speakerUseCase: ProfileDetailsRepository
) : ViewModel() {

    val compositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val speakerResult = MutableLiveData<CommonResponse<SpeakerResponse>>()
    val peopleDetailResult = MutableLiveData<CommonResponse<PeopleDetailResponse>>()
    val similarProfileResult = MutableLiveData<CommonResponse<SimilarProfile>>()
    val notesResult = MutableLiveData<CommonResponse<Notes>>()
    val speakerError = MutableLiveData<Error>()
    /**
     * Set by both reportAttendee and updateAttendee, so an observer cannot tell from this LiveData
     * alone which call answered.
     */
    val genericResult = MutableLiveData<CommonResponse<Any>>()

    /**
     * Work runs on IO and results are delivered on the main thread, where LiveData values must be
     * set. Offline, the stored speakers are shown.
     */
    fun loadSpeakers(request: Request<SpeakerRequest>, fromServer: Boolean) {
        compositeDisposable.add(
            speakerUseCase.loadSpeakers(request, fromServer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is ProfileDetailsRepository.SpeakerResult.SpeakerLoading -> {
                            loading.value = true
                        }
                        is ProfileDetailsRepository.SpeakerResult.Success -> {
                            speakerResult.value = result.speakerResponse
                        }
                        is ProfileDetailsRepository.SpeakerResult.SuccessFromDB -> {
                            // Stored speakers are wrapped into a CommonResponse whose success
                            // holds them, the same shape as a server answer.
                            speakerResult.value = CommonResponse(Success<SpeakerResponse>().apply { data = result.speakerResponse })
                        }
                        is ProfileDetailsRepository.SpeakerResult.Failure -> {
                            // Only the message is kept; the Error's code is left as constructed.
                            speakerError.value = Error().apply { message = result.throwable.message }
                        }
                    }
                }
        )
    }

    /**
     * Loads an attendee's profile card; the id is the attendee's.
     */
    fun loadNotes(payload: Payload<PeopleDetailResponse>, id: String, showLoading: Boolean) =
        loadPeopleDetail(payload, id, false)

    /**
     * speaker chooses the speaker's card over the attendee's. Results and failures arrive on the
     * main thread, like loadSpeakers.
     */
    fun loadPeopleDetail(payload: Payload<PeopleDetailResponse>, id: String, speaker: Boolean) {
        // The repository takes the id first and the payload second, the reverse of this method's
        // parameter order.
        compositeDisposable.add(
            speakerUseCase.loadPeopleDetail(id, payload, speaker)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is ProfileDetailsRepository.PeopleDetailResult.PeopleDetailLoading -> loading.value = true
                        is ProfileDetailsRepository.PeopleDetailResult.Success -> peopleDetailResult.value = result.speakerResponse
                        is ProfileDetailsRepository.PeopleDetailResult.Failure ->
                            speakerError.value = Error().apply { message = result.throwable.message }
                        else -> {}
                    }
                }
        )
    }

    /**
     * Sends an empty PeopleDetailResponse as the payload; the id is the only input the caller
     * supplies.
     */
    fun loadSimilarProfiles(id: String) {
        compositeDisposable.add(
            speakerUseCase.loadSimilarProfiles(id, Payload(PeopleDetailResponse()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is ProfileDetailsRepository.SimilarProfilesResult.SimilarProfilesLoading -> loading.value = true
                        is ProfileDetailsRepository.SimilarProfilesResult.Success -> similarProfileResult.value = result.similarProfileResponse
                        is ProfileDetailsRepository.SimilarProfilesResult.Failure ->
                            speakerError.value = Error().apply { message = result.throwable.message }
                    }
                }
        )
    }

    /**
     * The reason is sent with the reported attendee's id; the answer arrives in genericResult.
     */
    fun reportAttendee(reason: String, attendeeId: String) {
        // The reason and attendee id are wrapped in a Payload inside a Request, the envelope the
        // repository call takes.
        val request = Request(Payload(AttendeeReportRequest(reason, attendeeId)))
        // A single answer rather than a stream of result items, so no Loading item sets loading
        // for a report.
        compositeDisposable.add(
            speakerUseCase.reportAttendee(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ genericResult.value = it }, { speakerError.value = Error().apply { message = it.message } })
        )
    }

    /**
     * Sends a scanned attendee (or a product update) through updateAttendee; the answer arrives in
     * genericResult, a failure in speakerError.
     */
    fun updateAttendee(payload: Payload<*>, id: String, product: Boolean) {
        // The payload's type is not checked here; id and product go to the repository unchanged.
        compositeDisposable.add(
            speakerUseCase.updateAttendee(payload, id, product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ genericResult.value = it }, { speakerError.value = Error().apply { message = it.message } })
        )
    }

    /**
     * Saves a note on a speaker (or the item the note names); the saved note arrives in notesResult.
     */
    fun addSpeakerNotes(request: Request<Notes>) {
        // Failures here share speakerError with the speaker and profile loads, so an observer of
        // it cannot tell which call failed.
        compositeDisposable.add(
            speakerUseCase.addNotes(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is ProfileDetailsRepository.NotesResult.NotesLoading -> loading.value = true
                        is ProfileDetailsRepository.NotesResult.Success -> notesResult.value = result.notesResponse
                        is ProfileDetailsRepository.NotesResult.Failure ->
                            speakerError.value = Error().apply { message = result.throwable.message }
                    }
                }
        )
    }

    /**
     * Leaves compositeDisposable untouched; nothing in this class clears it.
     */
    override fun onCleared() {
    }
}
