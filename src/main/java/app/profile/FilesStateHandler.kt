/*
 * Turns each briefcase files result into view-model updates. Loading sets the loading flag, and
 * success publishes the response's data to filesResult. Failure builds an Error: HTTP failures
 * carry their numeric code as a string, and other exceptions get an empty code.
 */
package app.profile

import com.torritra.models.error.Error
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.profile.result.BriefcaseFilesRepository.BriefcaseFilesResult
import app.profile.result.BriefcaseFilesRepository.BriefcaseFilesResult.BriefcaseFilesLoading

class FilesStateHandler(private val viewModel: BriefcaseFilesViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val filesResult = result as BriefcaseFilesResult
        when (filesResult) {
            is BriefcaseFilesLoading -> viewModel.loading.value = true
            is BriefcaseFilesResult.Success -> {
                viewModel.filesResult.value = filesResult.briefcaseFilesResponse.success?.data
            }
            is BriefcaseFilesResult.Failure -> {
                val error = Error()
                // The HttpException check comes first, so HTTP failures keep their status code.
                // Any other Exception falls to the next branch.
                if (filesResult.throwable is HttpException) {
                    error.code = filesResult.throwable.code().toString()
                    error.message = filesResult.throwable.message()
                } else if (filesResult.throwable is Exception) {
                    error.code = ""
                    error.message = filesResult.throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
