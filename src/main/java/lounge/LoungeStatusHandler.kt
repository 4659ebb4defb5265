/*
 * Handles the join-lounge part of the lounge state flow. Idle turns loading on, a join success is
 * published as is, and a failure is converted to an Error on joinError. Other states are ignored,
 * and nothing is cached locally, unlike the fetch handlers.
 */
package lounge

import com.torritra.models.error.Error
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.LoungeStore.LoungeState

class LoungeStatusHandler(val viewModel: LoungeViewModel) : (LoungeState) -> Unit {
    override fun invoke(state: LoungeState) {
        when (state) {

            is LoungeState.Idle -> {

                viewModel.loading.value = true

            }

            is LoungeState.SuccessJoinLounge -> {

                viewModel.joinResponse.value = state.response
            }

            is LoungeState.Failure -> {
                val error = Error()
                val throwable = state.throwable

                // HTTP failures carry their status code as text, while other exceptions get an
                // empty code and their message.
                when (throwable) {


                    is HttpException -> {

                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    }

                    is Exception -> {
                        error.code = ""
                        error.message = state.throwable.message

                    }
                }


                viewModel.joinError.value = error

            }

            else -> {}
        }
    }


}
