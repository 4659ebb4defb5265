/*
 * Maps lounge states about the people list onto the view model. Idle sets loading, and a network
 * people result is published to peopleResponse. A database result is first wrapped into a
 * CommonResponse with only success set. A failure becomes an Error on peopleError, and all other
 * states are ignored. Error-free network results are also saved through the repository.
 */
package lounge

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.result.LoungeStore.LoungeState

class LoungePeopleHandler(val viewModel: LoungeViewModel) : (LoungeState) -> Unit {
    override fun invoke(state: LoungeState) {
        when (state) {

            is LoungeState.Idle -> {

                viewModel.loading.value = true

            }

            is LoungeState.SuccessLoungePeople -> {
                when (state.response.error) {


                    null -> {
                        // The !! makes this throw when the envelope has no error and no data.
                        val loungePeopleResponse: LoungePeopleResponse =
                            state.response.success?.data!!
                        // Saved off the main thread with empty callbacks. The Disposable is not
                        // kept, so the write cannot be cancelled and its outcome is not observed.
                        viewModel.loungeUseCase.repository.insertLoungePeople(loungePeopleResponse)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe({}, {})
                        // Set right away, before the insert above has necessarily completed.
                        viewModel.peopleResponse.value = state.response
                    }

                    else -> viewModel.peopleResponse.value = state.response


                }

            }

            is LoungeState.SuccessFromDbLoungePeople -> {

                val loungeResponse = CommonResponse<LoungePeopleResponse>()
                val success = Success<LoungePeopleResponse>()
                success.data = state.lounge
                loungeResponse.success = success
                viewModel.peopleResponse.value = loungeResponse

            }

            is LoungeState.Failure -> {
                val error = Error()
                val throwable = state.throwable

                // A status 500 HttpException gives code "500". A non-HTTP Exception gives an empty
                // code and its own message, and a non-Exception Throwable sets neither field.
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


                viewModel.peopleError.value = error

            }

            else -> {}
        }
    }


}
