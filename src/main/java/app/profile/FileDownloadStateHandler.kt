/*
 * Turns each briefcase download result into the view model's state. Loading sets the loading flag,
 * and success publishes the response's data to downloadResult. Failure publishes an Error, which
 * carries the HTTP status code and message for an HttpException, or an empty code and the
 * exception message otherwise.
 */
package app.profile

import com.torritra.models.error.Error
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.profile.result.BriefcaseDownloadRepository.BriefcaseDownloadResult
import app.profile.result.BriefcaseDownloadRepository.BriefcaseDownloadResult.BriefcaseDownloadLoading

class FileDownloadStateHandler(private val viewModel: BriefcaseDownloadViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val downloadResult = result as BriefcaseDownloadResult
        // Nothing here sets loading back to false; success and failure leave it as it was.
        when (downloadResult) {
            is BriefcaseDownloadLoading -> viewModel.loading.value = true
            is BriefcaseDownloadResult.Success -> {
                viewModel.downloadResult.value = downloadResult.briefcaseDownloadResponse.success?.data
            }
            is BriefcaseDownloadResult.Failure -> {
                val error = Error()
                if (downloadResult.throwable is HttpException) {
                    error.code = downloadResult.throwable.code().toString()
                    error.message = downloadResult.throwable.message()
                } else if (downloadResult.throwable is Exception) {
                    error.code = ""
                    error.message = downloadResult.throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
