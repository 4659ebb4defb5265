/*
 * Maps each set-meeting state onto the view model. Idle turns loading on, and Success publishes
 * the response to setMeetingResponse. Failure turns the throwable into an Error that goes to the
 * error holder.
 */
package app.meeting.observers

import app.result.MeetingScheduleRepository.SetMeetingState
import com.torritra.models.error.Error
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class MeetingInteractionStateHandler(private val viewModel: MeetingInteractionViewModel) :
    (SetMeetingState) -> Unit {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(state: SetMeetingState) {
        when (state) {
            is SetMeetingState.Idle -> viewModel.loading.value = true
            is SetMeetingState.Success -> viewModel.setMeetingResponse.value = state.meetingInteractionResponse
            is SetMeetingState.Failure -> {
                val error = Error()
                // Example: an HTTP 404 gives code "404" with the HTTP message. An IOException
                // gives code "" and its own message. Any other Throwable leaves the Error at its
                // defaults.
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
