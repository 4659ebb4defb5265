/*
 * Maps each analytics repository result onto the view model's observable state. Loading turns the
 * flag on. Success turns it off and publishes the response data. Failure turns it off and
 * publishes an Error built from the throwable. A null result changes nothing.
 */
package analytics

import com.torritra.models.error.Error
import com.torritra.viewmodels.analytics.AnalyticsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import app.result.AnalyticsRepository.AnalyticsResult
import app.result.AnalyticsRepository.AnalyticsResult.Failure
import app.result.AnalyticsRepository.AnalyticsResult.AnalyticsLoading
import app.result.AnalyticsRepository.AnalyticsResult.Success

class AnalyticsEventHandler(private val viewModel: AnalyticsViewModel) :
    Function1<AnalyticsResult?, Unit?> {

    override fun invoke(result: AnalyticsResult?) {
        when (result) {
            is AnalyticsLoading -> {
                viewModel.loading.value = true
            }
            is Success -> {
                viewModel.loading.value = false
                viewModel.analyticsRequest.value = result.analyticsResponse.success?.data
            }
            is Failure -> {
                val error = Error()
                result.throwable.let {
                    when (it) {
                        is HttpException -> {
                            // HTTP failures carry the status code as text and the HTTP status
                            // message.
                            error.code = it.code().toString()
                            error.message = it.message()
                        }
                        is Exception -> {
                            // Other exceptions get an empty code. A throwable that is not an
                            // Exception leaves the new Error's fields untouched.
                            error.code = ""
                            error.message = it.message
                       }
                    }
                }
                viewModel.loading.value = false
                viewModel.error.value = error
            }
            null -> {}
        }
    }

}
