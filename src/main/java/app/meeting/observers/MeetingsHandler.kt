/*
 * Maps meeting-list states onto the view model. Idle sets isLoading. A network success without an
 * error has its data saved through the repository on the io scheduler, and the response is
 * published at once. Cached data is wrapped in a CommonResponse so it takes the same path as
 * network data. A failure publishes an Error, filled in only for HTTP errors.
 */
package app.meeting.observers

import app.result.MeetingStore.MeetingState
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingResponse
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.schedulers.Schedulers

class MeetingsHandler(private val viewModel: MeetingsViewModel) :
    (MeetingState) -> Unit {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(state: MeetingState) {
        when (state) {

            is MeetingState.Idle -> viewModel.isLoading.value = true
            is MeetingState.Success -> {
                // The save assumes success.data is non-null whenever error is null. The !! throws
                // otherwise, before the response is published.
                if (state.meetingResponse.error == null)
                    viewModel.disposables.add(
                        viewModel.meetingsUseCase.repository.saveMeetings(state.meetingResponse.success?.data!!)
                            .subscribeOn(Schedulers.io()).subscribe({}, {})
                    )
                viewModel.meetingResponse.value = state.meetingResponse
            }

            is MeetingState.SuccessFromDB -> {
                val response = CommonResponse<MeetingResponse>()
                val success = Success<MeetingResponse>()
                success.data = state.meetingResponse
                response.success = success
                viewModel.meetingResponse.value = response

            }

            is MeetingState.Failure -> {
                val error = Error()
                try {
                    // For any non-HTTP throwable this cast throws, and the catch leaves the
                    // Error's fields unset.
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
