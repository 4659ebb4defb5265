/*
 * Turns each poll result into view model updates; as a function type it can be passed straight to
 * whatever emits results. Network successes are saved in the background and then published, and
 * database results are wrapped so observers get the same CommonResponse shape.
 */
package app.exhibitor.handlers

import app.result.ActionPollStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.viewmodels.exhibitor.ActionPollViewModel

/**
 * Maps each ActionPollStore.ActionPollResult onto ActionPollViewModel state.
 */
class ActionPollHandler(private val viewModel: ActionPollViewModel) :
    (ActionPollStore.ActionPollResult) -> Unit {

    override fun invoke(result: ActionPollStore.ActionPollResult) {
        when (result) {
            is ActionPollStore.ActionPollResult.Loading -> {
                viewModel.loading.value = true
            }
            is ActionPollStore.ActionPollResult.Success -> {
                if (result.actionPollResponse.error == null) {
                    // Assumes success.data is non-null whenever error is null; !! throws
                    // otherwise.
                    val data = result.actionPollResponse.success?.data!!
                    // The save runs on the io scheduler and its outcome and errors are ignored, so
                    // publishing does not wait for it.
                    viewModel.useCase.repository.saveActionPoll(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                viewModel.actionPollResponse.value = result.actionPollResponse
            }

            is ActionPollStore.ActionPollResult.SuccessFromDB -> {
                val actionPollResponse = CommonResponse<ActionPollResponse>()
                val success = Success<ActionPollResponse>()
                success.data = result.actionPollResponse
                actionPollResponse.success = success
                viewModel.actionPollResponse.value = actionPollResponse
            }

            is ActionPollStore.ActionPollResult.Failure -> {
                // A failure only signals submitted and logs; actionPollResponse is left unchanged.
                viewModel.submitted.emit(true)
                println("Poll Action => " + result.throwable.message)
            }
        }
    }
}
