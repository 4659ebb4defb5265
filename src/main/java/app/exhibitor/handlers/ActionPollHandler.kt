package app.exhibitor.handlers

import app.result.ActionPollStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.viewmodels.exhibitor.ActionPollViewModel

/**
 * Maps each ActionPollStore.Result onto ActionPollViewModel state.
 */
class ActionPollHandler(private val viewModel: ActionPollViewModel) :
    (ActionPollStore.Result) -> Unit {

    override fun invoke(result: ActionPollStore.Result) {
        when (result) {
            is ActionPollStore.Result.Loading -> {
                viewModel.loading.value = true
            }
            is ActionPollStore.Result.Success2 -> {
                // Persist only error-free responses; responses with an error skip the save but are
                // still published.
                if (result.response.error == null) {
                    // A null success or data with a null error throws a NullPointerException, so
                    // actionPollResponse is not updated.
                    val data = result.response.success?.data!!
                    viewModel.useCase.repository.performAction(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe()
                }
                // Runs for both error and error-free responses.
                viewModel.actionPollResponse.value = result.response
            }

            is ActionPollStore.Result.SuccessFromDb -> {
                // The cached response gets the same CommonResponse/Success shape as a network
                // response, with no error set.
                val actionPollResponse = CommonResponse<ActionPollResponse>()
                val success = Success<ActionPollResponse>()
                success.data = result.response
                actionPollResponse.success = success
                viewModel.actionPollResponse.value = actionPollResponse
            }

            is ActionPollStore.Result.Failure -> {
                viewModel.submitted.emit(true)
                // Only the message is printed; a null message prints as "null".
                println("Poll Action => " + result.error.message)
            }
        }
    }
}
