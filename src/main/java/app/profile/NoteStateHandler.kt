/*
 * Turns each briefcase note result into view-model updates. Loading sets the loading flag, and
 * success publishes the response's data to noteResult. Failure posts an Error built from the
 * throwable, with an HTTP code when one exists.
 */
package app.profile

import com.torritra.models.error.Error
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.profile.result.BriefcaseNoteRepository.BriefcaseNoteResult
import app.profile.result.BriefcaseNoteRepository.BriefcaseNoteResult.BriefcaseNoteLoading

class NoteStateHandler(private val viewModel: BriefcaseNoteViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val noteResult = result as BriefcaseNoteResult
        when (noteResult) {
            is BriefcaseNoteLoading -> viewModel.loading.value = true
            is BriefcaseNoteResult.Success -> {
                viewModel.noteResult.value = noteResult.briefcaseNoteResponse.success?.data
            }
            is BriefcaseNoteResult.Failure -> {
                val error = Error()
                if (noteResult.throwable is HttpException) {
                    error.code = noteResult.throwable.code().toString()
                    // message() here is the HTTP status message, not the Throwable's message
                    // property used in the other branch.
                    error.message = noteResult.throwable.message()
                } else if (noteResult.throwable is Exception) {
                    error.code = ""
                    error.message = noteResult.throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
