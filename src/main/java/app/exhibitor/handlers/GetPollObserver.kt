/*
 * Applies poll states to the view model, with the class acting as the callback. Idle sets loading,
 * a network success saves the poll in the background and publishes getPollResponse, a database
 * success is wrapped as success.data of a new CommonResponse, and a failure emits true on
 * refreshEvent and prints the throwable's message.
 */
package app.exhibitor.handlers

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.viewmodels.exhibitor.GetPollViewModel
import app.result.PollStateHolder.PollState

class GetPollObserver(
    val viewModel: GetPollViewModel
) : (PollState) -> Unit {

    override fun invoke(result: PollState) {
        when (result) {

            PollState.Idle -> {
                viewModel.loading.value = true
            }

            is PollState.Success -> {
                if (result.getPollResponse.error == null) {
                    // Reached only for an error-free response, where success.data must be non-null
                    // for the !! to pass.
                    val data = result.getPollResponse.success?.data!!
                    viewModel.useCase.repository.savePoll(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                viewModel.pollResponse.value = result.getPollResponse
            }

            is PollState.SuccessFromDb -> {
                val commonResponse =
                    CommonResponse<GetPollResponse>()

                val success =
                    Success<GetPollResponse>()

                success.data = result.getPollResponse
                commonResponse.success = success

                viewModel.pollResponse.value = commonResponse
            }

            is PollState.Failure -> {
                viewModel.refreshEvent.emit(true)
                // Printed to standard output only; the message is not passed on to the view model.
                println("Poll error - ${result.throwable.message}")
            }
        }
    }
}
