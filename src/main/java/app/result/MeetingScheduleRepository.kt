package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.SetMeetingResponse
import io.reactivex.Observable
import meeting.CachedMeetingService
import meeting.MeetingService

/**
 * Each call gets its states from the meeting service, wrapped in sealed state classes.
 */
class MeetingScheduleRepository(
    cachedApi: CachedMeetingService
) {
    /**
     * The cached service is held under the plain MeetingService type.
     */
    private val api: MeetingService = cachedApi

    /**
     * Idle is emitted before any result, so subscribers can show a pending state.
     */
    sealed class ScheduleState {
        object Idle : ScheduleState()
        data class Success(val meetingInteractionResponse: CommonResponse<ListSchedule>) : ScheduleState()
        data class Failure(val throwable: Throwable) : ScheduleState()
    }

    sealed class SetMeetingState {
        object Idle : SetMeetingState()
        data class Success(val meetingInteractionResponse: CommonResponse<SetMeetingResponse>) : SetMeetingState()
        data class Failure(val throwable: Throwable) : SetMeetingState()
    }

    sealed class CheckLocationState {
        object Idle : CheckLocationState()
        data class Success(val meetingInteractionResponse: CommonResponse<CheckLocationResponse>) : CheckLocationState()
        data class Failure(val throwable: Throwable) : CheckLocationState()
    }

    // Emits Idle first, then the mapped response or the failure.
    fun fetchSchedule(
        request: Request
    ): Observable<ScheduleState> =
        api.postInteraction(request)
            .hide()
            .map(CommonD9SuccessMapper)
            .onErrorReturn(ThrowableD9BFailureMapper)
            .startWith(ScheduleState.Idle)
}
