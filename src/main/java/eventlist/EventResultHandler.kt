/*
 * Converts each event-list state into view-model updates: success publishes the response, failure
 * builds an Error model and publishes it to error.
 */
package eventlist

import app.result.EventListUseCase
import com.torritra.models.error.Error
import com.torritra.viewmodels.event_list.EventListViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

/**
 * Routes use-case states to the view model; states other than Success and Failure are ignored.
 */
class EventResultHandler(private val viewModel: EventListViewModel):Function1<EventListUseCase.EventListState,Unit>{
    override fun invoke(state: EventListUseCase.EventListState) {
        when (state) {
            is EventListUseCase.EventListState.Success -> {
                viewModel.eventListResponse.value = state.eventsResponse
            }
            is EventListUseCase.EventListState.Failure -> {
                var errorsModel = Error()
                when (state.throwable) {
                    is HttpException -> {
                        // An HTTP status becomes its decimal string, so 404 gives "404".
                        errorsModel.code = state.throwable.code().toString()
                        errorsModel.message = state.throwable.message()
                    }

                    is java.lang.Exception -> {
                        // Other exceptions get an empty code and their own message, which may be
                        // null.
                        errorsModel.code = ""
                        errorsModel.message = state.throwable.message
                    }
                }
                // A Throwable that is not an Exception matches neither branch and is published
                // with the fields Error() set.
                viewModel.error.value = errorsModel
            }

            else -> {}
        }
    }
}
