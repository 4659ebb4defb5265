/*
 * Sorts each analytics result into view model fields: Empty sets loading, Success stores the
 * response data, and Failure builds an Error from the throwable.
 */
package qualario.analytics

import app.result.QualaRioAnalyticsRepository.QualaRioAnalyticsResult
import com.torritra.models.error.Error
import com.torritra.viewmodels.qualaRio.QualaRioAnalyticsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

/**
 * Updates the loading, request and error state of the view model for each [QualaRioAnalyticsResult].
 */
class QualaRioAnalyticsHandler(viewModelQualaRioAnalytics: QualaRioAnalyticsViewModel) :
    (Any?) -> Any {
    private val viewModel = viewModelQualaRioAnalytics

    override operator fun invoke(
        qualaRioAnalyticsResult: Any?,
    ): Any {
        // The unchecked cast throws ClassCastException for any other type, including null.
        val result = qualaRioAnalyticsResult as QualaRioAnalyticsResult
        when (result) {
            is QualaRioAnalyticsResult.Empty -> {
                viewModel.loading.value = true
            }
            is QualaRioAnalyticsResult.Success -> {
                // Becomes null when the response has no success part.
                viewModel.request.value = result.analyticsResponse.success?.data
            }
            is QualaRioAnalyticsResult.Failure -> {
                val errorObject = Error()
                result.throwable.let {
                    // HttpException is itself an Exception, so it must be tested first to keep the
                    // HTTP status, e.g. 404 becomes code "404".
                    if (it is HttpException) {
                        errorObject.code = it.code().toString()
                        errorObject.message = it.message()
                    } else if (it is Exception) {
                        errorObject.code = ""
                        errorObject.message = it.message
                    }
                }
                viewModel.error.value = errorObject
            }
        }
        // Unit satisfies the non-null Any return type.
        return Unit
    }
}
