/*
 * Turns delete-chat results into DeleteChatViewModel updates: Idle raises the loading flag,
 * Success posts the response data, and Failure posts an Error built from the throwable.
 */
package app.chat.results

import app.result.DeleteChatRepository.DeleteChatResult
import com.torritra.models.error.Error
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

internal class DeleteChatResultHandler(
    private val viewModel: DeleteChatViewModel
) : (DeleteChatResult) -> Unit {
    override fun invoke(result: DeleteChatResult) {
        when (result) {
            is DeleteChatResult.Idle -> {
                viewModel.loading.value = true
            }
            is DeleteChatResult.Success -> {
                // When the response has no success part or no data, null is posted.
                viewModel.deleteChatDataResponse.value = result.deleteChatDataResponse.success?.data
            }
            is DeleteChatResult.Failure -> {
                val err = Error()
                val throwable = result.throwable
                // An HTTP failure carries its status code as text. Another exception gets an empty
                // code and its own message. Any other throwable posts an Error left at its
                // defaults.
                if (throwable is HttpException) {
                    err.code = throwable.code().toString()
                    err.message = throwable.message()
                } else if (throwable is Exception) {
                    err.code = ""
                    err.message = throwable.message
                }
                viewModel.error.value = err
            }
        }
    }
}
