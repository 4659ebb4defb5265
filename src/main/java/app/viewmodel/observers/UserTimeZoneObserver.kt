/*
 * Maps time-zone request states to UserTimeZoneViewModel values: Loading sets the loading flag,
 * and Success2 stores userTimeZones in timezonesResponse. Failure turns the throwable into an
 * Error placed in viewModel.error. Only one value changes per call.
 */
package app.viewmodel.observers

import api.result.TimeZoneRequestState
import com.torritra.models.error.Error
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class UserTimeZoneObserver(private val viewModel : UserTimeZoneViewModel) : (TimeZoneRequestState.Result) -> Unit {

    override fun invoke(result: TimeZoneRequestState.Result) {
        when (result) {
            is TimeZoneRequestState.Result.Loading -> {
                viewModel.loading.value = true
            }
            is TimeZoneRequestState.Result.Success2 -> {
                viewModel.timezonesResponse.value = result.userTimeZones
            }
            is TimeZoneRequestState.Result.Failure -> {
                val error = Error()
                // For an HttpException with status 401, the code is "401" and the message comes
                // from message(). A plain Exception gives an empty code. Other throwables leave
                // the Error as constructed.
                when (result.throwable) {
                    is HttpException -> {
                        error.code = result.throwable.code().toString()
                        error.message = result.throwable.message()
                    }
                    // Normal Exception
                    is Exception -> {
                        error.code = ""
                        error.message = result.throwable.message
                    }
                }
                viewModel.error.value = error
            }
        }
    }

}
