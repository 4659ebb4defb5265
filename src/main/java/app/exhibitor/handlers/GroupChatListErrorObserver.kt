/*
 * Applies delete states from the group chat flow to the group chat view model, with the class
 * acting as the callback. Idle raises the loading flag, success publishes deleteResponse, and
 * failure converts the cause into an Error on the error field.
 */
package app.exhibitor.handlers

import com.torritra.models.error.Error
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.GroupChatFlow.GroupChatDeleteState

class GroupChatListErrorObserver(
    val viewModel: GroupChatViewModel
) : (GroupChatDeleteState) -> Unit {

    override fun invoke(result: GroupChatDeleteState) {
        when (result) {

            GroupChatDeleteState.GroupChatDeleteIdle -> {
                viewModel.loading.value = true
            }

            is GroupChatDeleteState.GroupChatDeleteSuccess -> {
                viewModel.deleteResponse.value = result.response
            }

            is GroupChatDeleteState.GroupChatDeleteFailure -> {
                val error = Error()
                // HttpException causes contribute their status code, e.g. 500 as "500", and their
                // message; other Exceptions contribute only their message; any other throwable
                // leaves the new Error as constructed.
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
