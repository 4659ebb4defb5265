/*
 * Forwards reaction states from the group chat flow to the group chat view model, with the class
 * acting as the callback. Idle sets loading, success publishes objectResponse, and failure turns
 * the cause into an Error set on error.
 */
package app.exhibitor.handlers

import com.torritra.models.error.Error
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.GroupChatFlow.GroupChatReactionState

class GroupChatPollErrorObserver(
    val viewModel: GroupChatViewModel
) : (GroupChatReactionState) -> Unit {

    override fun invoke(result: GroupChatReactionState) {
        when (result) {

            GroupChatReactionState.GroupChatReactionIdle -> {
                viewModel.loading.value = true
            }

            is GroupChatReactionState.GroupChatReactionSuccess -> {
                viewModel.objectResponse.value = result.response
            }

            is GroupChatReactionState.GroupChatReactionFailure -> {
                val error = Error()
                // The code comes from the HTTP status only for an HttpException, so a 403 becomes
                // "403"; for other Exceptions the message is the exception's own message.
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
