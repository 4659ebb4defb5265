/*
 * Maps each live status state onto the view model. Idle raises the loading flag, Success publishes
 * the response, and Failure converts the throwable into an Error for the error field.
 */
package app.navigation

import app.result.LiveStatusStateHolder
import com.torritra.models.error.Error
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class LiveStatusStateHandler(private val viewModel: LiveStatusViewModel) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws for null or for any value that is not a LiveStatusState.
        when (val state = p1 as LiveStatusStateHolder.LiveStatusState) {
            is LiveStatusStateHolder.LiveStatusState.Idle -> {
                viewModel.isLoading.value = true
            }
            is LiveStatusStateHolder.LiveStatusState.Success -> {
                viewModel.liveStatusResponse.value = state.liveStatusResponse
            }
            is LiveStatusStateHolder.LiveStatusState.Failure -> {
                val error = Error()
                // An HTTP failure keeps its status code as text, so a 404 becomes code "404".
                // Other exceptions get an empty code and their message. A Throwable that is not an
                // Exception leaves the Error fields at their defaults.
                when (val throwable = state.throwable) {
                    is HttpException -> {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = throwable.message
                    }
                }
                viewModel.error.value = error
            }
        }
    }
}
