/*
 * Wraps an event list response, unchanged, in the Success state declared by EventListUseCase. One
 * shared instance serves every call.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListResponse

object CommonResponseToEventsSuccess :
    (CommonResponse<EventListResponse>) -> EventListUseCase.EventListState.Success {
    override fun invoke(response: CommonResponse<EventListResponse>): EventListUseCase.EventListState.Success {
        return EventListUseCase.EventListState.Success(response)
    }
}
