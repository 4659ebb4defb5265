/*
 * Turns each remove-bookmark result into view-model updates; the class is itself a function of the
 * result, so it can serve as the result callback. Loading sets the loading flag, a network success
 * publishes its response, a database success is first wrapped in the same envelope, and a failure
 * emits true on the removed event.
 */
package app.exhibitor.handlers

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import app.result.ExhibitorRemoveBookmarkStore.ExhibitorRemoveBookmarkResult

class ExhibitorRemoveBookmarkObserver(
    val viewModel: ExhibitorRemoveBookMarkViewModel
) : (ExhibitorRemoveBookmarkResult) -> Unit {

    override fun invoke(result: ExhibitorRemoveBookmarkResult) {
        when (result) {

            ExhibitorRemoveBookmarkResult.Loading -> {
                viewModel.loading.value = true
            }

            is ExhibitorRemoveBookmarkResult.Success -> {
                // Only an error-free response starts the background clear of removed bookmarks
                // through the repository; the response is published either way.
                if (result.response.error == null) {
                    viewModel.useCase.repository.clearRemovedBookmarks()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe()
                }
                viewModel.removeBookmarkResponse.value = result.response
            }

            is ExhibitorRemoveBookmarkResult.SuccessFromDb -> {

                // Wraps the bare database payload as success.data so both sources reach
                // removeBookmarkResponse in one shape.
                val commonResponse =
                    CommonResponse<ExhibitorRemoveBookmarkResponse>()

                val success =
                    Success<ExhibitorRemoveBookmarkResponse>()

                success.data = result.response
                commonResponse.success = success

                viewModel.removeBookmarkResponse.value = commonResponse
            }

            is ExhibitorRemoveBookmarkResult.Failure -> {
                viewModel.removed.emit(true)
            }
        }
    }
}
