/*
 * Maps meeting-join results onto the view model. A network success without an error is saved to
 * the repository in the background and is published immediately. A result read from the database
 * is wrapped in the same CommonResponse and Success envelope, so observers handle both sources
 * alike. A failure becomes an Error carrying the HTTP code and message when there is one.
 */
package app.meeting.observers

import app.result.MeetingJoinRepository.MeetingJoinResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.schedulers.Schedulers

class MeetingJoinHandler(private val viewModel: MeetingJoinViewModel) :
    (MeetingJoinResult) -> Unit {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(state: MeetingJoinResult) {
        when (state) {
            is MeetingJoinResult.Idle -> viewModel.loading.value = true
            is MeetingJoinResult.Success -> {
                // This branch expects success.data to be present when error is null; the !! throws
                // if it is missing.
                if (state.meetingJoinResponse.error == null) {
                    viewModel.disposables.add(
                        viewModel.meetingJoinUseCase.repository.saveJoin(state.meetingJoinResponse.success?.data!!)
                            .subscribeOn(Schedulers.io()).subscribe({}, {})
                    )
                }
                viewModel.meetingJoinResponse.value = state.meetingJoinResponse
            }

            is MeetingJoinResult.SuccessFromDB -> {
                val response = CommonResponse<MeetingJoinResponse>()
                val success = Success<MeetingJoinResponse>()
                success.data = state.meetingJoinResponse
                response.success = success
                viewModel.meetingJoinResponse.value = response
            }

            is MeetingJoinResult.Failure -> {
                val error = Error()
                try {
                    // A throwable that is not an HttpException makes this cast throw. The empty
                    // catch then leaves the Error with its default code and message, and it is
                    // still published.
                    val e = state.throwable as HttpException
                    error.code = e.code().toString()
                    error.message = e.message()
                } catch (ex: Exception) {
                }
                viewModel.error.value = error

            }
        }
    }
}
