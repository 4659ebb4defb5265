/*
 * Routes bookmark results into ExhibitorAddBookMarkViewModel. Loading sets the flag, and a network
 * success is saved through the repository and published to bookmarkResponse. A cached result is
 * wrapped as a successful CommonResponse, and a failure emits on bookmarked.
 */
package app.exhibitor.handlers

import app.result.ExhibitorBookmarkStore.ExhibitorBookmarkResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel

class AddBookMarkHandler(private val viewModel: ExhibitorAddBookMarkViewModel) :
    (ExhibitorBookmarkResult) -> Unit {
    override fun invoke(p1: ExhibitorBookmarkResult) {
        when (p1) {
            is ExhibitorBookmarkResult.Loading -> {
                viewModel.loading.value = true
            }
            is ExhibitorBookmarkResult.Success -> {
                if (p1.response.error == null) {
                    // Requires success.data to be non-null when error is null, or !! throws.
                    val data = p1.response.success?.data!!
                    // The save's completion and errors are ignored; the response is published
                    // without waiting for it.
                    viewModel.useCase.repository.saveBookmark(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                viewModel.bookmarkResponse.value = p1.response
            }

            is ExhibitorBookmarkResult.SuccessFromDb -> {
                val bookmarkResponse = CommonResponse<ExhibitorBookmarkResponse>()
                val success = Success<ExhibitorBookmarkResponse>()
                success.data = p1.response
                bookmarkResponse.success = success
                viewModel.bookmarkResponse.value = bookmarkResponse
            }

            is ExhibitorBookmarkResult.Failure -> {
                // Failure emits true on bookmarked and does not touch bookmarkResponse.
                viewModel.bookmarked.emit(true)
            }
        }
    }
}
