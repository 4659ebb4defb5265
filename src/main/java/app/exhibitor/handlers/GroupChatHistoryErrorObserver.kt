/*
 * Maps pin and unpin states from the group chat flow onto the group chat view model, with the
 * class acting as the callback. Idle sets loading, success publishes pinUnpinResponse, and failure
 * builds an Error from the cause and sets it on error.
 */
package app.exhibitor.handlers

import com.torritra.models.error.Error
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.GroupChatFlow.GroupChatPinState

class GroupChatHistoryErrorObserver(
    val viewModel: GroupChatViewModel
) : (GroupChatPinState) -> Unit {

    override fun invoke(result: GroupChatPinState) {
        when (result) {

            GroupChatPinState.GroupChatPinIdle -> {
                viewModel.loading.value = true
            }

            is GroupChatPinState.GroupChatPinSuccess -> {
                viewModel.pinUnpinResponse.value = result.response
            }

            is GroupChatPinState.GroupChatPinFailure -> {
                val error = Error()
                // An HttpException supplies its status code as text, so 404 becomes "404", plus
                // its message; any other Exception supplies only its message.
                when (val cause = result.cause) {
                    is HttpException -> {
                        error.code = cause.code().toString()
                        error.message = cause.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = cause.message
                    }
                }
                viewModel.error.value = error
            }
        }
    }
}
