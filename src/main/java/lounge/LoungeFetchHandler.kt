/*
 * Turns each lounge fetch state into updates on the view model's value holders. Idle sets loading,
 * a network or database result goes to loungeResponse, and a failure becomes an Error on
 * loungeError. An error-free network result is also written to the local store in the background.
 * Database results are wrapped in a CommonResponse first, so observers see the same shape as a
 * network reply. Other states are ignored.
 */
package lounge

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeResponse
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.result.LoungeStore.LoungeState

class LoungeFetchHandler(val viewModel: LoungeViewModel) : (LoungeState) -> Unit {

    override fun invoke(state: LoungeState) {


        when (state) {

            is LoungeState.Idle -> {

                viewModel.loading.value = true

            }

            is LoungeState.Success2 -> {
                when (state.response.error) {


                    null -> {

                        // The !! throws when a response has neither an error nor success data.
                        val lounges: LoungeResponse = state.response.success?.data!!
                        // Runs as fire-and-forget on the io scheduler. The Disposable is discarded
                        // and both callbacks are empty, so the result or error of the insert is
                        // never seen here.
                        viewModel.loungeUseCase.repository.insertLounge(lounges)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe({}, {})
                        // Published at once, without waiting for the insert to finish.
                        viewModel.loungeResponse.value = state.response
                    }

                    else -> viewModel.loungeResponse.value = state.response


                }
            }

            is LoungeState.SuccessFromDb -> {

                val loungeVenueResponse = CommonResponse<LoungeResponse>()
                val success = Success<LoungeResponse>()
                success.data = state.lounge
                loungeVenueResponse.success = success
                viewModel.loungeResponse.value = loungeVenueResponse


            }

            is LoungeState.Failure -> {

                val error = Error()
                val throwable = state.throwable

                // An HttpException with status 404 gives code "404" and the HTTP message. Any
                // other Exception gives an empty code and the throwable's message. A Throwable
                // that is not an Exception leaves the Error fields at their defaults.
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

                viewModel.loungeError.value = error
            }

            else -> {}
        }


    }
}
