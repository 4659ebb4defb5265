/*
 * Feeds set-reaction states to SetReactionViewModel, setting loading on Idle, reactions on Success
 * and error on Failure.
 */
package app.chat.results

import app.result.SetReactionStateHolder.SetReactionState
import com.torritra.models.error.Error
import com.torritra.viewmodels.chat.SetReactionViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

internal class SetReactionResultHandler(
    private val viewModel: SetReactionViewModel
) : (SetReactionState) -> Unit {
    override fun invoke(result: SetReactionState) {
        when (result) {
            is SetReactionState.Idle -> viewModel.loading.value = true
            is SetReactionState.Success -> viewModel.reactions.value = result.setReactionResponse.success?.data
            is SetReactionState.Failure -> {
                val err = Error()
                val throwable = result.throwable
                if (throwable is HttpException) {
                    // A 500 response, for example, gives the code "500" and the reason from the
                    // HTTP status line.
                    err.code = throwable.code().toString()
                    err.message = throwable.message()
                } else if (throwable is Exception) {
                    // An empty code marks a failure with no HTTP status. The message can be null
                    // here because Throwable.message is nullable.
                    err.code = ""
                    err.message = throwable.message
                }
                viewModel.error.value = err
            }
        }
    }
}
