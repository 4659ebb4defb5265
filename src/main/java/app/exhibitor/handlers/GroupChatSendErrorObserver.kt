/*
 * Applies group chat list states to the group chat view model, with the class acting as the
 * callback. Idle sets loading, success publishes groupChatListResponse, and failure converts the
 * cause into an Error on error.
 */
package app.exhibitor.handlers

import com.torritra.models.error.Error
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.GroupChatFlow.GroupChatListState

class GroupChatSendErrorObserver(
    val viewModel: GroupChatViewModel
) : (GroupChatListState) -> Unit {

    override fun invoke(result: GroupChatListState) {
        when (result) {

            GroupChatListState.GroupChatListIdle -> {
                viewModel.loading.value = true
            }

            is GroupChatListState.GroupChatListSuccess -> {
                viewModel.groupChatListResponse.value = result.response
            }

            is GroupChatListState.GroupChatListFailure -> {
                val error = Error()
                // Checked in order: an HttpException gives its numeric status as text, such as
                // "401", and its message; any other Exception gives its message alone.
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
