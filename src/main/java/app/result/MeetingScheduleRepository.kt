/*
 * Turns meeting service calls into RxJava streams of sealed state objects, so a caller can show
 * loading, result and error from one stream. Each request method converts the service result to an
 * Observable and maps a successful response to its Success state. It turns an error into a state
 * value rather than an error signal, and puts Idle ahead of both. Fetch and cancel share
 * ScheduleState, while setMeeting and checkLocation each have their own type. setMeetingStatus
 * hands back the service's result as it is.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import io.reactivex.Observable
import meeting.CachedMeetingService
import meeting.MeetingService

/**
 * The cached service is accepted here and stored as a plain MeetingService, which compiles only
 * because it is a MeetingService.
 */
class MeetingScheduleRepository(
    cachedApi: CachedMeetingService
) {
    /**
     * This public property and the private api getter below point at the same cached instance, so
     * calls made through either one reach the same object.
     */
    val repository: MeetingService = cachedApi
    /**
     * Recomputed on each access, but it only rereads repository, which is a val, so it never
     * changes.
     */
    private val api: MeetingService get() = repository

    /**
     * Idle is a singleton and is matched by identity. Success and Failure are data classes
     * compared by content, so two results carrying equal responses are equal.
     */
    sealed class ScheduleState {
        object Idle : ScheduleState()
        /**
         * Keeps the whole CommonResponse rather than its payload. The constructor reference is
         * passed straight to map in fetchSchedule and cancelSchedule.
         */
        data class Success(val meetingInteractionResponse: CommonResponse<ListSchedule>) : ScheduleState()
        /**
         * Built by onErrorReturn, so a failed call ends the stream normally with this value after
         * Idle instead of an error.
         */
        data class Failure(val throwable: Throwable) : ScheduleState()
    }

    /**
     * The Success payload type is the same type that setMeeting and checkLocation take as their
     * request body.
     */
    sealed class SetMeetingState {
        object Idle : SetMeetingState()
        data class Success(val meetingInteractionResponse: CommonResponse<SetMeetingResponse>) : SetMeetingState()
        /**
         * setMeeting fills error cases through ThrowableFailureMapper2 rather than this
         * constructor directly.
         */
        data class Failure(val throwable: Throwable) : SetMeetingState()
    }

    /**
     * Result states for checkLocation, whose errors pass through CheckLocationFailureMapper.
     */
    sealed class CheckLocationState {
        object Idle : CheckLocationState()
        data class Success(val meetingInteractionResponse: CommonResponse<CheckLocationResponse>) : CheckLocationState()
        data class Failure(val throwable: Throwable) : CheckLocationState()
    }

    // Emits Idle first, then the mapped response or the failure.
    /** Accepts or declines a meeting request (meetings/accept-meet). */
    fun fetchSchedule(
        request: Request<MeetingInteractionRequest>
    ): Observable<ScheduleState> =
        api.postInteraction(request)
            .toObservable()
            .map<ScheduleState>(ScheduleState::Success)
            .onErrorReturn(ScheduleState::Failure)
            .startWith(ScheduleState.Idle)

    /** Cancels or withdraws a meeting, with the reason given (attendee/cancel-meet). */
    fun cancelSchedule(
        request: Request<MeetingInteractionRequest>
    ): Observable<ScheduleState> =
        api.updateInteraction(request)
            .toObservable()
            .map<ScheduleState>(ScheduleState::Success)
            .onErrorReturn(ScheduleState::Failure)
            .startWith(ScheduleState.Idle)

    /** Asks a person for a meeting at a slot (attendee/{id}/meet). */
    fun setMeeting(targetUserId: String, request: Request<SetMeetingResponse>): Observable<SetMeetingState> =
        api.setMeeting(targetUserId, request)
            .toObservable()
            .map<SetMeetingState>(SetMeetingState::Success)
            .onErrorReturn(ThrowableFailureMapper2::invoke)
            .startWith(SetMeetingState.Idle)

    /** Whether a meeting place is free for a slot (meetings/check-location). */
    fun checkLocation(request: Request<SetMeetingResponse>): Observable<CheckLocationState> =
        api.checkLocation(request)
            .toObservable()
            .map<CheckLocationState>(CheckLocationState::Success)
            .onErrorReturn(CheckLocationFailureMapper::invoke)
            .startWith(CheckLocationState.Idle)

    /** Keeps a meeting's new status in the cached list. */
    fun setMeetingStatus(meetingId: String, updateStatusOnSuccess: String) =
        api.updateStatus(meetingId, updateStatusOnSuccess)
}
