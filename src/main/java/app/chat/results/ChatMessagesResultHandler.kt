/*
 * Routes each chat-message load result into ChatMessagesViewModel's fields: a loading flag, the
 * response data, or an Error built from the failure. On success it first rewrites selfSender and
 * localMessageType on every listed message in place, so observers receive items that are already
 * tagged.
 */
package app.chat.results

import app.result.ChatMessagesSource.ChatMessagesResult
import com.torritra.models.error.Error
import com.torritra.viewmodels.chat.ChatMessagesViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

internal class ChatMessagesResultHandler(
    private val viewModel: ChatMessagesViewModel,
    private val currentUserId: String
) : (ChatMessagesResult) -> Unit {
    override fun invoke(result: ChatMessagesResult) {
        when (result) {
            is ChatMessagesResult.Loading -> viewModel.loading.value = true
            is ChatMessagesResult.Success -> {
                // Mark messages sent by the current user and tag plain text messages
                result.chatMessagesResponse.success?.data?.list?.forEach {
                    // The ids are compared as strings, and a message with no sender yields null,
                    // which never equals currentUserId, so selfSender is false.
                    it.selfSender = (it.sender?.id == currentUserId)
                    // Messages of any other type keep whatever localMessageType they already had.
                    if (it.messageType == "text") it.localMessageType = 1
                }
                viewModel.chatMessagesResponse.value = result.chatMessagesResponse.success?.data
            }
            is ChatMessagesResult.Failure -> {
                val err = Error()
                val throwable = result.throwable
                if (throwable is HttpException) {
                    // A 404 response, for example, gives the code "404" and the status reason as
                    // the message.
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
