/*
 * Turns each briefcase download state into updates on the profile sections view model. Loading
 * sets the loading flag. Success publishes the data of ticketDownloadResponse, which may be null,
 * to briefcaseFileDownload. Failure posts an Error with the HTTP status code and message, or with
 * an empty code for other exceptions.
 */
package app.profile

import com.torritra.models.error.Error
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.profile.result.ProfileActionHolder.BriefcaseDownloadState

class ProfileDownloadHandler(private val viewModel: ProfileSectionsViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val downloadState = result as BriefcaseDownloadState
        when (downloadState) {
            is BriefcaseDownloadState.Loading -> viewModel.loading.value = true
            is BriefcaseDownloadState.Success -> {
                viewModel.briefcaseFileDownload.value = downloadState.ticketDownloadResponse.success?.data
            }
            is BriefcaseDownloadState.Failure -> {
                val error = Error()
                if (downloadState.throwable is HttpException) {
                    error.code = downloadState.throwable.code().toString()
                    error.message = downloadState.throwable.message()
                } else if (downloadState.throwable is Exception) {
                    error.code = ""
                    error.message = downloadState.throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
