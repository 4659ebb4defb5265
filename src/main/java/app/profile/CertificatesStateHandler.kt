/*
 * Turns each certificates repository result into view-model LiveData updates. Loading sets the
 * loading flag. Success publishes the response's data, which may be null. Failure publishes a new
 * Error: an HttpException gives its status code as a string plus its message, and any other
 * Exception gives an empty code plus its message. A Throwable that is not an Exception leaves the
 * Error's fields at their defaults.
 */
package app.profile

import com.torritra.models.error.Error
import com.torritra.viewmodels.profile.BriefcaseCertificatesViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.profile.result.BriefcaseCertificatesRepository.BriefcaseCertificatesResult
import app.profile.result.BriefcaseCertificatesRepository.BriefcaseCertificatesResult.BriefcaseCertificatesLoading

class CertificatesStateHandler(private val viewModel: BriefcaseCertificatesViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The cast throws if the observed value is of any other type.
        val certificatesResult = result as BriefcaseCertificatesResult
        when (certificatesResult) {
            is BriefcaseCertificatesLoading -> viewModel.loading.value = true
            is BriefcaseCertificatesResult.Success -> {
                viewModel.certificatesResult.value = certificatesResult.briefcaseCertificatesResponse.success?.data
            }
            is BriefcaseCertificatesResult.Failure -> {
                val error = Error()
                if (certificatesResult.throwable is HttpException) {
                    error.code = certificatesResult.throwable.code().toString()
                    error.message = certificatesResult.throwable.message()
                } else if (certificatesResult.throwable is Exception) {
                    error.code = ""
                    error.message = certificatesResult.throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
