/*
 * Converts poll-creation states into CreatePollViewModel updates and is passed as a plain
 * callback. A server success is persisted through the repository before being published to
 * createPollResponse. A database result is wrapped in a new CommonResponse, so both kinds of
 * result reach observers through the same field.
 */
package app.exhibitor.handlers

import app.result.CreatePollUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.viewmodels.exhibitor.CreatePollViewModel

/**
 * Maps each CreatePollUseCase.PollState onto CreatePollViewModel state; Idle is treated as loading.
 */
class CreatePollHandler(private val viewModel: CreatePollViewModel) :
    (CreatePollUseCase.PollState) -> Unit {

    override fun invoke(result: CreatePollUseCase.PollState) {
        when (result) {
            is CreatePollUseCase.PollState.Idle -> viewModel.loading.value = true
            is CreatePollUseCase.PollState.Success2 -> {
                if (result.createPollResponse.error == null) {
                    // Assumes data is present whenever error is null; !! throws otherwise.
                    val data = result.createPollResponse.success?.data!!
                    // Runs on the io scheduler with empty handlers, so save failures are silent
                    // and do not delay publishing.
                    viewModel.useCase.repository.saveCreatePoll(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                viewModel.createPollResponse.value = result.createPollResponse
            }

            is CreatePollUseCase.PollState.SuccessFromDB -> {
                val createPollResponse = CommonResponse<CreatePollResponse>()
                val success = Success<CreatePollResponse>()
                success.data = result.createPollResponse
                createPollResponse.success = success
                viewModel.createPollResponse.value = createPollResponse
            }

            is CreatePollUseCase.PollState.Failure -> {
                // Failure signals submitted and logs the message; no response is published.
                viewModel.submitted.emit(true)
                println("Poll create exception => " + result.throwable.message)
            }

        }
    }
}
