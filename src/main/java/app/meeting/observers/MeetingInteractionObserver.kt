/*
 * Maps each location-check state onto the view model. Idle turns loading on, and Success publishes
 * the response. Failure converts the throwable into an Error and publishes it on the error holder.
 */
package app.meeting.observers

import app.result.MeetingScheduleRepository.CheckLocationState
import com.torritra.models.error.Error
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class MeetingInteractionObserver(private val viewModel: MeetingInteractionViewModel) :
    (CheckLocationState) -> Unit {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(state: CheckLocationState) {
        when (state) {
            is CheckLocationState.Idle -> viewModel.loading.value = true
            is CheckLocationState.Success -> viewModel.checkLocationResponse.value = state.meetingInteractionResponse
            is CheckLocationState.Failure -> {
                val error = Error()
                // HTTP failures carry the status code as text plus the HTTP message. Other
                // Exceptions get an empty code and their own message. A Throwable that is not an
                // Exception leaves the Error at its defaults, but it is still published.
                if (state.throwable is HttpException) {
                    error.code = state.throwable.code().toString()
                    error.message = state.throwable.message()
                } else if (state.throwable is Exception) {
                    error.code = ""
                    error.message = state.throwable.message
                }
                viewModel.error.value = error
            }
        }
    }

}
