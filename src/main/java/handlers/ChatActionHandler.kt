/*
 * An Rx Consumer that maps each StateCallResult onto StateCallViewModel's LiveData by assigning
 * value, so it has to run on the main thread. Idle sets loading, both kinds of success end in
 * stateCallResponse, and failures end in error.
 */
package handlers

import app.result.StateCallRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.statecall.StateCallViewModel
import io.reactivex.functions.Consumer

/**
 * Hands each state call result to StateCallViewModel: loading while idle, the response on success,
 * an Error with the HTTP status or the exception's message on failure.
 */
class ChatActionHandler(private val viewModel: StateCallViewModel) : Consumer<StateCallRepository.StateCallResult> {

    override fun accept(result: StateCallRepository.StateCallResult) {
        when (result) {
            is StateCallRepository.StateCallResult.Idle -> viewModel.loading.value = true
            is StateCallRepository.StateCallResult.Success -> viewModel.stateCallResponse.value = result.stateCallResponse
            is StateCallRepository.StateCallResult.SuccessFromDB -> {
                // Cached data has no wrapper; observers read one shape for both sources.
                val response = CommonResponse<StateCallResponse>()
                // The wrapper carries only success.data and no error, like a network success.
                response.success = Success<StateCallResponse>().also { it.data = result.stateCallResponse }
                viewModel.stateCallResponse.value = response
            }
            is StateCallRepository.StateCallResult.Failure -> {
                val error = Error()
                // A Throwable that is neither an HttpException nor an Exception leaves the Error
                // with no code or message, and that empty Error is still posted.
                when (val throwable = result.throwable) {
                    is HttpException -> {
                        // The HTTP status is kept as a string, so 404 becomes "404", together with
                        // the response's status message.
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    }
                    is Exception -> error.message = throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
