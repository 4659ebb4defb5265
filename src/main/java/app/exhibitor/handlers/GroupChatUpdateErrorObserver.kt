/*
 * Applies group chat send states to the group chat view model, with the class acting as the
 * callback. Idle sets loading, success publishes dataResponse, and failure converts the cause into
 * an Error set on error.
 */
package app.exhibitor.handlers

import com.torritra.models.error.Error
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.GroupChatFlow.GroupChatSendState

class GroupChatUpdateErrorObserver(
    val viewModel: GroupChatViewModel
) : (GroupChatSendState) -> Unit {

    override fun invoke(result: GroupChatSendState) {
        when (result) {

            GroupChatSendState.GroupChatSendIdle -> {
                viewModel.loading.value = true
            }

            is GroupChatSendState.GroupChatSendSuccess -> {
                viewModel.dataResponse.value = result.response
            }

            is GroupChatSendState.GroupChatSendFailure -> {
                val error = Error()
                // HttpException is tested first because it is also an Exception; its status, e.g.
                // 400, becomes code "400". Other Exceptions give only their message.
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
