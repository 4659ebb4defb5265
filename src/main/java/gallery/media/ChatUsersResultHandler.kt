/*
 * Turns each ChatUserStore state into updates on ChatUsersViewModel. Idle sets loading to true,
 * Failure publishes an Error built from the throwable, and Success2 publishes the response's data
 * list. Only the Idle branch writes loading.
 */
package gallery.media

import app.result.ChatUserStore
import com.torritra.models.error.Error
import com.torritra.viewmodels.ChatUsersViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ChatUsersResultHandler(private val chatUsersViewModel: ChatUsersViewModel) : Function1<ChatUserStore.ChatUserState, Unit> {

    override fun invoke(chatState: ChatUserStore.ChatUserState) {

        when(chatState) {
            is ChatUserStore.ChatUserState.Idle -> {
                // to show progress dialog
                chatUsersViewModel.loading.value = true
            }

            is ChatUserStore.ChatUserState.Failure -> {

                val error = Error()
                val throwable  = chatState.throwable
                // An HTTP failure keeps its status code as text, so 404 becomes "404", and other
                // exceptions get an empty code. A Throwable that is not an Exception leaves the
                // Error with its default fields.
                if(throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                }
                else if(throwable is Exception){
                    error.code = ""
                    error.message = throwable.message
                }
                chatUsersViewModel.error.value = error
            }

            is ChatUserStore.ChatUserState.Success2 -> {
                // chatUsers is nullable, so when it is null the data is dropped.
                chatUsersViewModel.chatUsers?.value = chatState.response.success?.data
            }
        }

    }
}
