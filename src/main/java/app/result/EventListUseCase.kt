/*
 * Holds the event list repository behind its interface and declares the states an event list can
 * be in: Idle, Success wrapping the response, or Failure carrying the error.
 */
package app.result

import app.eventlist2.EventListRepository
import app.eventlist2.EventListRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListResponse

class EventListUseCase(
    repositoryImpl: EventListRepositoryImpl
) {

    val repository: EventListRepository = repositoryImpl

    sealed class EventListState {

        object Idle : EventListState()

        data class Success(
            val eventsResponse: CommonResponse<EventListResponse>
        ) : EventListState()

        data class Failure(
            val throwable: Throwable
        ) : EventListState()

    }
}
